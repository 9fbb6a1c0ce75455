package baseapp.dia.es.baseapp.app.OrderSummary;

import android.support.v4.view.ViewCompat;
import android.view.View;

class BannerElevationRunnable implements Runnable {
    final OrderSummaryActivity activity;

    BannerElevationRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    /**
     * getAdapter() must already be set on vpBanners, or this call throws.
     */
    @Override
    public void run() {
        // Applies 8.0 to the first banner page's view
        ViewCompat.setElevation((View) activity.vpBanners.getAdapter().instantiateItem(activity.vpBanners, 0), 8.0F);
    }
}
