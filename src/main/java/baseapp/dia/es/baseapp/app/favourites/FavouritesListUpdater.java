/*
 * Appends a list of items to the fragment's adapter, then stops the swipe-refresh spinner once the
 * new rows have been handed over.
 */
package baseapp.dia.es.baseapp.app.favourites;

import java.util.List;

class FavouritesListUpdater implements Runnable {

    final FavouritesFragment fragment;
    final List items;

    FavouritesListUpdater(FavouritesFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.adapter.addProducts(items);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
