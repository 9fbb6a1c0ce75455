/*
 * Hides the progress overlay. GONE, unlike INVISIBLE, also frees its layout space. As a Runnable
 * it can be queued, for example onto the UI thread.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final DetalleProductoActivity activity;

    HideProgressRunnable(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container_detalle.setVisibility(View.GONE);
    }
}
