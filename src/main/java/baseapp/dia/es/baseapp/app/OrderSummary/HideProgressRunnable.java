/*
 * Hides the progress overlay, and clears the order type dialog's loading state only when that
 * dialog exists and is showing.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final OrderSummaryActivity activity;

    HideProgressRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerOrderSummary.setVisibility(View.GONE);

        if (activity.orderTypeDialog != null && activity.orderTypeDialog.isShowing()) {
            activity.orderTypeDialog.hideLoading();
        }
    }
}
