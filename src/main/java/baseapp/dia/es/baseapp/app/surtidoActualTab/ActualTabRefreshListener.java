/*
 * Swipe-to-refresh listener that calls onResume on the fragment's presenter; for
 * SurtidoActualTabPresenter that clears items, resets the offset to 0 and reloads.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.support.v4.widget.SwipeRefreshLayout;

class ActualTabRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final SurtidoActualTabFragment fragment;

    ActualTabRefreshListener(SurtidoActualTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.onResume();
    }
}
