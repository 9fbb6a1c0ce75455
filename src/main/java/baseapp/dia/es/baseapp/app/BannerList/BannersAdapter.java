/*
 * RecyclerView adapter for banner rows that keeps its own list, separate from the presenter's.
 * addBanners appends to that list and clearBanners empties it, and each is followed by a full
 * notifyDataSetChanged. Each bind copies the banner id into the holder, loads the image through
 * PicassoProvider and fills or hides the text block. The holder's click listener hands the id back
 * through clickListener.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.List;

class BannersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Banner> banners;
    private Context context;

    /**
     * This field is package-visible so BannerItemClickListener can read it at tap time. It stays
     * null until setClickListener is called, and taps are ignored until then.
     */
    BannerClickListener clickListener;

    BannersAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BannerViewHolder) {

            BannerViewHolder viewHolder = (BannerViewHolder)holder;
            Banner banner = banners.get(position);
            // The id is set on every bind because holders are recycled; otherwise a tap would
            // report the previous banner's id.
            viewHolder.setBannerId(banner.getBannerId());

            // The default drawable shows while the image loads and if loading fails. fit with
            // centerCrop scales the image to the view and crops the overflow.
            PicassoProvider.getInstance(context)
                    .load(banner.getImage())
                    .placeholder(R.drawable.banner_image_default)
                    .error(R.drawable.banner_image_default)
                    .fit()
                    .centerCrop()
                    .into(viewHolder.ivBackground);

            // The block is hidden only when both title and info are null or empty. For example, a
            // title with null info keeps the block visible with a blank info line.
            if ((banner.getTitle() == null || banner.getTitle().isEmpty())
                    && (banner.getInfoText() == null || banner.getInfoText().isEmpty())) {

                viewHolder.textsContainer.setVisibility(View.GONE);

            } else {
                viewHolder.textsContainer.setVisibility(View.VISIBLE);

                if (banner.getTitle() != null) {
                    viewHolder.tvTitle.setText(banner.getTitle());
                } else {
                    // The text is blanked rather than left alone, so a recycled holder never shows
                    // the previous banner's text.
                    viewHolder.tvTitle.setText("");
                }

                if (banner.getInfoText() != null) {
                    viewHolder.tvInfo.setText(banner.getInfoText());
                } else {
                    viewHolder.tvInfo.setText("");
                }
            }

            // The label shows only for a banner flagged as new that has not been viewed.
            viewHolder.label_new.setVisibility((banner.getNewBanner() && !banner.getViewed())? View.VISIBLE : View.GONE);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself. viewType is not
        // read, since every row uses one layout.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item, parent, false);
        return new BannerViewHolder(v);

    }


    void setClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    void addBanners(List<Banner> list) {
        banners.addAll(list);
        notifyDataSetChanged();
    }

    void clearBanners() {
        banners.clear();
        notifyDataSetChanged();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_banner_item) RelativeLayout clickableContainer;
        @BindView(R.id.iv_image) ImageView ivBackground;
        @BindView(R.id.ll_banner_text) LinearLayout textsContainer;
        @BindView(R.id.tv_banner_title) TextView tvTitle;
        @BindView(R.id.tv_banner_info) TextView tvInfo;
        @BindView(R.id.label_new_banner) RelativeLayout label_new;

        String bannerId;

        BannerViewHolder(View view) {
            super(view);
            // Views are bound first because clickableContainer is null until ButterKnife assigns
            // it.
            ButterKnife.bind(this, view);
            clickableContainer.setOnClickListener(new BannerItemClickListener(this, BannersAdapter.this));
        }

        void setBannerId(String id) {
            bannerId = id;
        }

    }

    interface BannerClickListener {
        void onBannerClick(String bannerId, int position);
    }

}
