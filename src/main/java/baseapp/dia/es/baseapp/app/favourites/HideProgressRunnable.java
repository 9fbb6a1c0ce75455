/*
 * Hides the fragment's favourites progress overlay with GONE, so it also stops taking up layout
 * space.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final FavouritesFragment fragment;

    HideProgressRunnable(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.flProgressContainerFav.setVisibility(View.GONE);
    }
}
