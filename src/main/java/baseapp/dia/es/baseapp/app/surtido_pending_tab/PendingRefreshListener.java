/*
 * Turns a swipe-to-refresh gesture into a presenter reload, which clears the list, resets paging
 * to offset 0 and fetches the first page.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.support.v4.widget.SwipeRefreshLayout;

class PendingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final SurtidoPendingItemFragment fragment;

    PendingRefreshListener(SurtidoPendingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
