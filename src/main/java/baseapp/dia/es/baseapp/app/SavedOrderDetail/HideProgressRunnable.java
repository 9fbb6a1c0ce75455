/*
 * Runnable that sets the activity's detail progress container to GONE, removing the overlay from
 * layout. As a view change, it must run on the UI thread.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final SavedOrderDetailActivity activity;

    HideProgressRunnable(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerDetalle.setVisibility(View.GONE);
    }
}
