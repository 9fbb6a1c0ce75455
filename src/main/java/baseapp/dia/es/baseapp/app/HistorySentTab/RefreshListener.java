/*
 * Turns a swipe-to-refresh gesture into a presenter reload. The presenter is read from the
 * fragment on each swipe, not captured up front.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HistorySentTabFragment fragment;

    RefreshListener(HistorySentTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.reload();
    }
}
