/*
 * Bridges SwipeRefreshLayout's refresh event to HomeFragment by calling its reloadPresenter on
 * every pull, keeping no state beyond the fragment reference.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * A swipe down reloads the home screen.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    RefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadPresenter();
    }
}
