/*
 * Sets the progress overlay to GONE, which frees its layout space; because it touches a view, it
 * must run on the UI thread.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

class HideProgressRunnable implements Runnable {

  private final DetalleStockActivity activity;

  HideProgressRunnable(final DetalleStockActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.fl_progress_container_detalle.setVisibility(View.GONE);
  }
}
