/*
 * One-shot pre-draw hook that removes itself, then sets the snackbar view's CoordinatorLayout
 * behavior to null, which drops default behaviors such as swipe-to-dismiss. Returning true lets
 * the current draw proceed.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.ViewTreeObserver;

class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FavouritesFragment fragment;
    final Snackbar snackbar;

    SnackbarPreDrawListener(FavouritesFragment fragment, Snackbar snackbar) {
        this.fragment = fragment;
        this.snackbar = snackbar;
    }

    @Override
    public boolean onPreDraw() {
        snackbar.getView().getViewTreeObserver().removeOnPreDrawListener(this);

        // The cast only holds when the snackbar's view sits in a CoordinatorLayout. Otherwise it
        // throws ClassCastException.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) snackbar.getView().getLayoutParams();

        params.setBehavior(null);
        return true;
    }
}
