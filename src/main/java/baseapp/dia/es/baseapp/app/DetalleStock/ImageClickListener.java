/*
 * Routes taps on the header image to the activity's onClickImage. The debouncing base class drops
 * repeat taps until its posted re-enable step has run.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageClickListener extends DebouncingOnClickListener {
  final DetalleStockActivity_ViewBinding binding;
  final DetalleStockActivity activity;

  ImageClickListener(final DetalleStockActivity_ViewBinding binding, final DetalleStockActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClickImage();
  }
}
