/*
 * Runs once, just before the snackbar view is first drawn. It unregisters itself, then removes the
 * CoordinatorLayout behavior from the view's layout params, which must be CoordinatorLayout
 * params. Returning true lets the draw go ahead.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.ViewTreeObserver;

class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final CatalogoFragment fragment;
    final Snackbar snackbar;

    SnackbarPreDrawListener(CatalogoFragment fragment, Snackbar snackbar) {
        this.fragment = fragment;
        this.snackbar = snackbar;
    }

    @Override
    public boolean onPreDraw() {
        snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
        ((CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams()).setBehavior(null);
        return true;
    }
}
