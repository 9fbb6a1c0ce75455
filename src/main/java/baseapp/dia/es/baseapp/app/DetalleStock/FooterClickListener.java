/*
 * Routes taps on the go-to-basket footer button to the activity's onClickFooter. The debouncing
 * base class drops repeat clicks until its posted re-enable step has run.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FooterClickListener extends DebouncingOnClickListener {
  final DetalleStockActivity_ViewBinding binding;
  final DetalleStockActivity activity;

  FooterClickListener(final DetalleStockActivity_ViewBinding binding, final DetalleStockActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClickFooter();
  }
}
