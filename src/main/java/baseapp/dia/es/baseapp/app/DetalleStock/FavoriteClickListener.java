/*
 * Routes taps on the favourite button to the activity's onClickFabFavorites. The ButterKnife
 * debouncing base class drops further clicks until its re-enable step, posted to the main thread,
 * has run.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteClickListener extends DebouncingOnClickListener {
  final DetalleStockActivity_ViewBinding binding;
  final DetalleStockActivity activity;

  FavoriteClickListener(final DetalleStockActivity_ViewBinding binding, final DetalleStockActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View p0) {
    activity.onClickFabFavorites();
  }
}
