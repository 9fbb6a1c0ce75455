/*
 * Runs just before the snackbar is drawn and clears its CoordinatorLayout behavior, which removes
 * handling such as swipe to dismiss.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.ViewTreeObserver;

class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final DetalleProductoActivity activity;
    final Snackbar snackbar;

    SnackbarPreDrawListener(DetalleProductoActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public boolean onPreDraw() {
        // Removes itself first, so the work happens only on the first draw.
        snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);
        ((CoordinatorLayout.LayoutParams)
                snackbar.getView().getLayoutParams())
                .setBehavior(null);

        // The cast above needs the snackbar view to sit in a CoordinatorLayout. Returning true
        // lets the pending draw go ahead.
        return true;
    }
}
