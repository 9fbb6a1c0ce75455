/*
 * Watches the catalogue RecyclerView to dismiss quantity input when the user drags the list, and
 * to ask for the next page as the end of the list comes into view. It reads and writes the
 * adapter's shared paging fields, and adapter.loading keeps it from asking again while a page
 * request is running.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    final CatalogoRVAdapter adapter;
    final LinearLayoutManager manager;

    InfiniteScrollListener(CatalogoRVAdapter catalogoRVAdapter, LinearLayoutManager linearLayoutManager) {
        this.adapter = catalogoRVAdapter;
        this.manager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only a user drag closes any open quantity input.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            this.adapter.itemListener.onInputDismissed();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // lastPosition holds the item count and pageCount the last visible position. A page is
        // asked for once the last visible item is within two of the end, e.g. with 20 items, a
        // last visible position of 18 passes the check (20 <= 20).
        this.adapter.lastPosition = this.manager.getItemCount();
        this.adapter.pageCount = this.manager.findLastVisibleItemPosition();
        if (!this.adapter.loading && this.adapter.lastPosition <= this.adapter.pageCount + 2) {
            if (this.adapter.loadMoreListener != null) {
                // A null placeholder entry is appended and announced to the RecyclerView before
                // onLoadMore is called.
                this.adapter.products.add(null);
                this.adapter.notifyItemInserted(this.adapter.products.size() - 1);
                this.adapter.loadMoreListener.onLoadMore();
            }
            // The flag is set even when no load-more listener is set, so later scrolls make no
            // further requests until it is cleared.
            this.adapter.loading = true;
        }
    }
}
