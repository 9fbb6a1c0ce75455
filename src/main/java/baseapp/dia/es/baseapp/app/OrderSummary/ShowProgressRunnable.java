/*
 * Shows the progress overlay and, when the order type dialog exists and is showing, switches that
 * dialog to its loading state too.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final OrderSummaryActivity activity;

    ShowProgressRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerOrderSummary.setVisibility(View.VISIBLE);

        if (activity.orderTypeDialog != null && activity.orderTypeDialog.isShowing()) {
            activity.orderTypeDialog.showLoading();
        }
    }
}
