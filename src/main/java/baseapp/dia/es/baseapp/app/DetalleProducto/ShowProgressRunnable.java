/*
 * Makes the progress overlay visible. As a Runnable, the change can be queued, for example onto
 * the UI thread, instead of made inline.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final DetalleProductoActivity activity;

    ShowProgressRunnable(DetalleProductoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_progress_container_detalle.setVisibility(View.VISIBLE);
    }
}
