/*
 * Pull-to-refresh handler that restarts the list through the fragment's presenter, whose reload
 * clears the adapter, resets paging and requests the first page again.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SurtidoAvailableTabFragment fragment;

     SwipeRefreshListener(SurtidoAvailableTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
