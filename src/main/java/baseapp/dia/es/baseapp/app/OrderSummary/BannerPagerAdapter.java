/*
 * Feeds banner DTOs to a ViewPager. addBanners appends banners and notifies the pager, and
 * instantiateItem binds one page per position. Each page's clickable area reports taps through
 * BannerClickListener to the callback set with setOnBannerClickListener.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

/**
 * Each page is inflated fresh, with no view reuse. destroyItem removes that page's view from the
 * container.
 */
class BannerPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Banner> banners;
    /**
     * Package-visible so BannerClickListener can read it. It may stay null, and pages ignore taps
     * until a callback is set.
     */
    BannerClickCallback listener;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    @Override public int getCount() {
        // The null branch is only a guard, since the constructor creates the list and this class
        // never assigns null to it.
        return banners != null ? banners.size() : 0;
    }

    public void setOnBannerClickListener(BannerClickCallback listener) {
        this.listener = listener;
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each banner twice.
     * notifyDataSetChanged makes the pager ask getCount again.
     */
    void addBanners(List<Banner> banners) {
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.suggested_banner_item, null);
        Banner banner = banners.get(position);

        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_banner_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_banner_info);
        LinearLayout textContainer = (LinearLayout) view.findViewById(R.id.ll_banner_text);
        FrameLayout clickContainer = (FrameLayout) view.findViewById(R.id.fl_clicable_container);


        // With no image URL, nothing is loaded into the ImageView. Otherwise the default banner
        // drawable shows while the image loads and if loading fails.
        if (banner.getImage() != null) {
            RequestCreator request = PicassoProvider.getInstance(context).load(banner.getImage());
            request.placeholder(R.drawable.banner_image_default);
            request.error(R.drawable.banner_image_default);
            request.into(ivImage);
        }

        // The text block shows when either the title or the info text is non-empty. For example,
        // an empty title with the info text "2x1" shows the block with an empty title view.
        if ((banner.getTitle() != null && !banner.getTitle().isEmpty()) || (banner.getInfoText() != null && !banner.getInfoText().isEmpty())) {
            textContainer.setVisibility(View.VISIBLE);

            if (banner.getTitle() != null) {
                tvTitle.setText(banner.getTitle());
            }

            if (banner.getInfoText() != null) {
                tvDesc.setText(banner.getInfoText());
            }
        }
        else {
            textContainer.setVisibility(View.GONE);
        }

        clickContainer.setOnClickListener(new BannerClickListener(this, banner));

        // The view is both added and returned as the page key, which isViewFromObject compares
        // by identity.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    interface BannerClickCallback {
        void onBannerClick(String id);
    }
}
