/*
 * Scroll listener that drives endless paging for SurtidoAvailableTabRVAdapter by writing directly
 * into the adapter's package-private fields. On each scroll it records the layout's item count and
 * last visible position. When no load is in progress and the end is within four rows, it appends a
 * null placeholder row and calls the adapter's loadMoreListener. The adapter's loading flag is the
 * guard: it stays true until addItems clears it, so one page is requested per approach to the end.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final SurtidoAvailableTabRVAdapter adapter;

    final LinearLayoutManager layoutManager;

     LoadMoreScrollListener(SurtidoAvailableTabRVAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        adapter.totalItemCount = layoutManager.getItemCount();
        // Example: 30 items with the last visible position at 26 gives 30 <= 30, so loading
        // starts; at position 25 it is 30 <= 29, so nothing happens.
        adapter.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

        // Near the end of the list: append a loading row and ask for the next page
        if (!adapter.loading && adapter.totalItemCount <= (adapter.lastVisiblePosition + 4)) {
            if (adapter.loadMoreListener != null) {
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.items.size() - 1);
                adapter.loadMoreListener.onLoadMore();
            }
            // Set even when no loadMoreListener is registered, so further scrolls stop triggering
            // until addItems resets it.
            adapter.loading = true;
        }
    }
}
