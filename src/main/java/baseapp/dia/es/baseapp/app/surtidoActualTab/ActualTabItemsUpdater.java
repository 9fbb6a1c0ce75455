/*
 * Runnable that appends a batch of items to the fragment's adapter and then stops the
 * swipe-refresh spinner, so both steps happen together on whichever thread runs it.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import java.util.List;

class ActualTabItemsUpdater implements Runnable {

    final SurtidoActualTabFragment fragment;
    final List items;

    ActualTabItemsUpdater(SurtidoActualTabFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.adapter.addItems(items);
        fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
