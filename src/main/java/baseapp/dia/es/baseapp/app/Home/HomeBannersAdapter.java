/*
 * Displays the banner cards of one classification. Each card's image loads through a shared
 * Picasso instance, and the card shows a title, info text and a "new" label taken from the banner
 * data. Items are only appended, through addBanners, which triggers a full rebind. Each holder
 * keeps the banner id and position from its last bind. A tap on the card sends these, with this
 * adapter's category name, to the listener.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

class HomeBannersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<Banner> banners;
    private Context context;
    /**
     * Sent to the listener with every tap, so the receiver knows which classification row the
     * banner came from.
     */
    String categoryName;
    BannerListener listener;

    HomeBannersAdapter(Context context, String categoryName){
        this.context = context;
        this.banners = new ArrayList<>();
        this.categoryName = categoryName;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_v2, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates BannerViewHolder, so this check passes for every
        // holder this adapter binds.
        if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            Banner banner = banners.get(position);
            bannerViewHolder.setBannerId(banner.getBannerId());
            // The index within this banner list, not the position of the outer category row.
            bannerViewHolder.setPosition(position);
            // Placeholder and error use the same default banner drawable, so a slow load and a
            // failed load look the same. fit() waits until the ImageView has been measured, and
            // centerCrop fills it, cropping the overflow.
            RequestCreator requestCreator = PicassoProvider.getInstance(context).load(banner.getShortImage());
            requestCreator.placeholder(R.drawable.banner_image_default);
            requestCreator.error(R.drawable.banner_image_default);
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(bannerViewHolder.ivBackground);

            if (banner.getTitle() != null) {
                bannerViewHolder.tvTitle.setVisibility(View.VISIBLE);
                bannerViewHolder.tvTitle.setText(banner.getTitle());
            } else {
                // Clearing the text as well as hiding the view keeps a recycled holder from
                // showing the previous banner's title; the subtitle below follows the same rule.
                bannerViewHolder.tvTitle.setText("");
                bannerViewHolder.tvTitle.setVisibility(View.GONE);
            }

            if (banner.getInfoText() != null) {
                bannerViewHolder.tvSubtitle.setVisibility(View.VISIBLE);
                bannerViewHolder.tvSubtitle.setText(banner.getInfoText());
            } else {
                bannerViewHolder.tvSubtitle.setText("");
                bannerViewHolder.tvSubtitle.setVisibility(View.GONE);
            }

            // The label shows only for banners flagged new and not yet viewed; every other case
            // hides it, which also resets recycled holders.
            if (banner.getNewBanner() && !banner.getViewed())
                bannerViewHolder.label_new.setVisibility(View.VISIBLE);
            else
                bannerViewHolder.label_new.setVisibility(View.GONE);
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rl_banner_item) CardView clickableContainer;
        @BindView(R.id.iv_image) ImageView ivBackground;
        @BindView(R.id.tv_banner_title) TextView tvTitle;
        @BindView(R.id.tv_banner_info) TextView tvSubtitle;
        @BindView(R.id.label_new_banner) RelativeLayout label_new;

        String bannerId;
        int position;

        BannerViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
            // The listener and category name are read from the adapter at tap time, so a listener
            // set after binding still receives taps.
            clickableContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onBannerSelected(bannerId, position, categoryName);
                }
            });
        }

        void setBannerId(String id){
            this.bannerId = id;
        }

        void setPosition(int position){
            this.position = position;
        }
    }

    interface BannerListener{
        void onBannerSelected(String bannerId, int position, String categoryName);
    }

    void setListener(BannerListener listener){ this.listener = listener; }

    /**
     * Appends without clearing, so calling this twice with the same list shows each banner twice;
     * the outer adapter calls it once on each new instance.
     */
    void addBanners(List<Banner> banners){
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }
}
