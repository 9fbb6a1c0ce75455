/*
 * Runs once, just before the snackbar view is first drawn. It removes itself and then drops the
 * snackbar's CoordinatorLayout behavior, which for a Snackbar is what handles swipe-to-dismiss.
 * The cast requires the snackbar's parent to be a CoordinatorLayout.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.ViewTreeObserver;

class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final BannerProductsFragment fragment;
    final Snackbar snackbar;

    SnackbarPreDrawListener(BannerProductsFragment fragment, Snackbar snackbar) {
        this.fragment = fragment;
        this.snackbar = snackbar;
    }
    @Override
    public boolean onPreDraw() {
        snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
        ((CoordinatorLayout.LayoutParams)snackbar.getView().getLayoutParams()).setBehavior(null);
        // Returning true lets the current draw go ahead.
        return true;
    }
}
