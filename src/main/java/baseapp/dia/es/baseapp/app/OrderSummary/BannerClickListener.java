/*
 * Forwards a tap on a banner page to the adapter's callback, passing that banner's id.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter pager;
    final Banner banner;

    BannerClickListener(BannerPagerAdapter pager, Banner banner) {
        this.pager = pager;
        this.banner = banner;
    }

    @Override public void onClick(View view) {
        // The listener is read at click time, not when the page was built, and a banner with an
        // empty id sends nothing.
        if (pager.listener != null && !banner.getBannerId().isEmpty()) {
            pager.listener.onBannerClick(banner.getBannerId());
        }
    }
}
