/*
 * Pull-to-refresh handler that asks the fragment to load its favourites again each time the list
 * is pulled down.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.support.v4.widget.SwipeRefreshLayout;

class FavouritesRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FavouritesFragment fragment;

    FavouritesRefreshListener(FavouritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadFavourites();
    }
}
