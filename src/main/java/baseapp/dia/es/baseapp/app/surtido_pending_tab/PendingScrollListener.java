/*
 * Infinite-scroll trigger that copies the item count and last visible position into the adapter
 * after each scroll. Near the end it appends a null footer row, asks for the next page and sets
 * the adapter's loading flag.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class PendingScrollListener extends RecyclerView.OnScrollListener {
    final SurtidoPendienteTabRVAdapter adapter;
    final LinearLayoutManager layoutManager;

    PendingScrollListener(SurtidoPendienteTabRVAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        adapter.totalItemCount = layoutManager.getItemCount();
        adapter.lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Request the next page when the end of the list is within 4 items
        if (!adapter.loading
                && adapter.totalItemCount <= (adapter.lastVisibleItem + 4)) {
            // With 30 items and last visible index 26, 30 <= 26 + 4 holds and this branch runs.
            // Loading is set even without a listener, and nothing here clears it, so later scrolls
            // stay quiet until something else does.
            if (adapter.loadMoreListener != null) {
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.items.size() - 1);
                adapter.loadMoreListener.onLoadMore();
            }
            adapter.loading = true;
        }
    }
}
