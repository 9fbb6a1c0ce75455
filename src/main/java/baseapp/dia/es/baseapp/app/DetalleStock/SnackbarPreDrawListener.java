/*
 * Runs once, just before the snackbar's tree draws: it unregisters itself, then removes the
 * CoordinatorLayout behavior so the snackbar cannot be swiped away. The snackbar's parent must be
 * a CoordinatorLayout, or the cast throws.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.ViewTreeObserver;

class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  private final DetalleStockActivity activity;

  private final Snackbar snackbar;

  SnackbarPreDrawListener(final DetalleStockActivity activity, final Snackbar snackbar){
    this.activity = activity;
    this.snackbar = snackbar;
  }

  @Override public boolean onPreDraw() {
    snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
    ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams()).setBehavior(null);
    // Returning true lets the pending draw go ahead.
    return true;
  }
}
