/*
 * A touch on the watched view while the quantity field has focus moves focus to the detail layout,
 * so the field's focus-loss handling runs. The touch itself is never consumed.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.MotionEvent;
import android.view.View;

class QuantityTouchListener implements View.OnTouchListener {

  private final DetalleStockActivity activity;

  QuantityTouchListener(final DetalleStockActivity activity) {
    this.activity = activity;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    if (activity.cantidad.hasFocus()) {
      activity.llDetalle.requestFocus();
    }
    return false;
  }
}
