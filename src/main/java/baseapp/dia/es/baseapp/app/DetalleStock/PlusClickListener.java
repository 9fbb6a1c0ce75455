/*
 * Routes debounced taps on the plus button to the activity's onClickMas and passes the tapped view
 * through. Repeat taps are dropped until clicks are re-enabled.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlusClickListener extends DebouncingOnClickListener {
  final DetalleStockActivity_ViewBinding binding;
  final DetalleStockActivity activity;

  PlusClickListener(final DetalleStockActivity_ViewBinding binding, final DetalleStockActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }
  @Override public void doClick(View p0) {
    activity.onClickMas(p0);
  }
}
