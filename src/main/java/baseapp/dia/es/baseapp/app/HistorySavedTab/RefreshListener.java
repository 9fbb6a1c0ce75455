/*
 * Turns a pull-to-refresh gesture on the saved-orders list into presenter.reload, which clears the
 * list and fetches it again.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HistorySavedTabFragment fragment;

    RefreshListener(HistorySavedTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
