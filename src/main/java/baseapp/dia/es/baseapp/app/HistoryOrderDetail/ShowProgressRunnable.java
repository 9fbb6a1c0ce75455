/*
 * Runnable that makes the activity's detail progress container VISIBLE, the counterpart of the
 * runnable that hides it.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final HistoryOrderDetailActivity activity;

    ShowProgressRunnable(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.flProgressContainerDetalle.setVisibility(View.VISIBLE);
    }
}
