/*
 * Asks the adapter's load-more listener for the next page once the list nears its end, appending a
 * null placeholder row first. The adapter's loading flag blocks repeat triggers.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    final LinearLayoutManager layoutManager;
    final FavouritesRVAdapter adapter;

    InfiniteScrollListener(FavouritesRVAdapter adapter,
                           LinearLayoutManager layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Both adapter fields are overwritten on every scroll, with the item count and the last
        // visible position.
        adapter.visibleThreshold = layoutManager.getItemCount();
        adapter.previousTotal = layoutManager.findLastVisibleItemPosition();

        // Fires when the last visible position is within two of the end: with 20 items and last
        // visible position 18, 20 <= 18 + 2 holds. loading is set even when there is no load-more
        // listener, so nothing fires again while it stays true.
        if (!adapter.loading && adapter.visibleThreshold <= (adapter.previousTotal + 2)) {
            // End has been reached
            if (adapter.loadMoreListener != null) {
                adapter.products.add(null);
                adapter.notifyItemInserted(adapter.products.size() - 1);
                adapter.loadMoreListener.onLoadMore();
            }

            adapter.loading = true;
        }
    }
}
