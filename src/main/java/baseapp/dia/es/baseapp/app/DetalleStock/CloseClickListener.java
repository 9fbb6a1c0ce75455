/*
 * Closes the detail screen on click and hands result code 5 back to the activity that started it.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

  private final DetalleStockActivity activity;

  CloseClickListener(final DetalleStockActivity activity){ this.activity = activity;}

  @Override public void onClick(View v) {
    activity.setResult(5);
    activity.finish();
  }
}
