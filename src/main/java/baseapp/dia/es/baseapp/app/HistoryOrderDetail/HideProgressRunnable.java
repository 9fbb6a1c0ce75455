/*
 * Runnable that hides the activity's detail progress container by setting it to GONE, so it takes
 * no layout space.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final HistoryOrderDetailActivity activity;

    HideProgressRunnable(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.flProgressContainerDetalle.setVisibility(View.GONE);
    }
}
