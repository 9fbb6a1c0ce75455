/*
 * Scroll listener that requests the next page when the last visible row comes within four rows of
 * the end of the list, guarded by the adapter's loadingInProgress flag.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ActualTabScrollListener extends RecyclerView.OnScrollListener {

    final SurtidoActualTabRVAdapter adapter;
    final LinearLayoutManager layoutManager;

    ActualTabScrollListener(SurtidoActualTabRVAdapter adapter, LinearLayoutManager layoutManager) {
        super();
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // pageCount receives the total item count and pageSize the index of the last visible row.
        // Example: 30 items with last visible index 26 gives 30 <= 26 + 4, so a load starts.
        adapter.pageCount = layoutManager.getItemCount();
        adapter.pageSize = layoutManager.findLastVisibleItemPosition();

        // Near the end of the list: append a loading placeholder and request the next page
        if (!adapter.loadingInProgress && adapter.pageCount <= (adapter.pageSize + 4)) {
            // The null entry is the placeholder row, inserted at the end before the listener is
            // told to fetch more.
            if (adapter.emptyListener != null) {
                adapter.items.add(null);
                adapter.notifyItemInserted(adapter.items.size() - 1);
                adapter.emptyListener.onEmpty();
            }
            // Set even when no emptyListener exists, so no further load fires until
            // loadingInProgress is set back to false.
            adapter.loadingInProgress = true;
        }
    }
}
