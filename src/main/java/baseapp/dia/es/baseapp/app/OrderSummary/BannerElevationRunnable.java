package baseapp.dia.es.baseapp.app.OrderSummary;

import android.support.v4.view.ViewCompat;
import android.view.View;

class BannerElevationRunnable implements Runnable {
    final OrderSummaryActivity activity;

    BannerElevationRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing until vpBanners holds its first page view.
     */
    @Override
    public void run() {
        // Applies 8.0 to the first banner page's view
        View page = activity.vpBanners.getChildAt(0);
        if (page != null) ViewCompat.setElevation(page, 8.0F);
    }
}
