/*
 * Lists help entries, each a tutorial or a video, in one kind of row. Whether an entry is a video
 * depends only on whether its videoId is null. That choice sets the type label, how the image is
 * loaded and the type reported on a tap. The context is captured when the adapter is attached to a
 * RecyclerView and is used when binding rows. Taps go to a single OnHelpItemClickListener with the
 * entry's title, videoId, video field and position.
 */
package baseapp.dia.es.baseapp.app.help;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class HelpRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    interface OnHelpItemClickListener {
        void onItemClick(HelpRVAdapter.ViewType type, String title, String videoId, String elementId, int pos);
    }

    enum ViewType {
        TUTORIAL,
        VIDEO
    }

    private ArrayList<Video> items = new ArrayList<>();
    private OnHelpItemClickListener listener;

    private Context context;

    HelpRVAdapter() {}

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // onBindViewHolder uses this context for strings and Picasso, so binding needs this attach
        // step first.
        context = recyclerView.getContext();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HelpItemViewHolder help = (HelpItemViewHolder) holder;
        // The type is stored on the holder so a later tap reports the right kind without checking
        // again.
        help.setViewType(items.get(pos).getVideoId() == null ? ViewType.TUTORIAL : ViewType.VIDEO);
        Video item = items.get(holder.getAdapterPosition());

        help.title.setText(item.getTitle() != null ? item.getTitle() : "");
        help.type.setText(items.get(pos).getVideoId() == null ? context.getString(R.string.help_type_tutorial) : context.getString(R.string.help_type_video));

        Picasso picasso = PicassoProvider.getInstance(context);
        RequestCreator requestCreator;
        // Tutorials carry a drawable resource id, videos an image URL
        if (items.get(pos).getVideoId() == null) {
            // The image string is parsed as an int, and parseInt throws NumberFormatException if
            // it is not a number.
            requestCreator = picasso.load(Integer.parseInt(item.getImage()));
        } else {
            requestCreator = picasso.load(item.getImage());
        }
        // The default drawable shows while loading and also replaces any image that fails to load.
        requestCreator.placeholder(R.drawable.help_video_default);
        requestCreator.error(R.drawable.help_video_default);
        requestCreator.into(help.image);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_list, parent, false);
        return new HelpItemViewHolder(view);
    }

    void setListener(OnHelpItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, then redraws all rows.
     */
    void addItems(ArrayList<Video> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    class HelpItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_help_list_item_image)
        ImageView image;
        @BindView(R.id.fl_help_list_item_clickable)
        FrameLayout clickableContainer;
        @BindView(R.id.tv_help_list_item_title)
        TextView title;
        @BindView(R.id.tv_help_list_item_type)
        TextView type;

        private ViewType viewType;

        HelpItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Only the clickable frame reacts to taps, not the whole row.
            clickableContainer.setOnClickListener(this);
        }

        void setViewType(ViewType viewType) {
            this.viewType = viewType;
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps do nothing.
            if (listener != null) {
                Video item = items.get(getAdapterPosition());
                // The item's video field is passed as the elementId argument.
                listener.onItemClick(viewType, item.getTitle(), item.getVideoId(), item.getVideo(), getAdapterPosition());
            }
        }
    }
}
