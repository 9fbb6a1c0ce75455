package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

/**
 * Shows the progress container. As a Runnable, it can be posted to run later.
 */
class ShowProgressRunnable implements Runnable {

  private final DetalleStockActivity activity;

  ShowProgressRunnable(final DetalleStockActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.fl_progress_container_detalle.setVisibility(View.VISIBLE);
  }
}
