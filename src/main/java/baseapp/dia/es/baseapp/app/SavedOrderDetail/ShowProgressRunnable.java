/*
 * Runnable that makes the activity's detail progress container VISIBLE. As a view change, it must
 * run on the UI thread.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final SavedOrderDetailActivity activity;

    ShowProgressRunnable(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerDetalle.setVisibility(View.VISIBLE);
    }
}
