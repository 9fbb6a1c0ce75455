/*
 * Pull-to-refresh handler that passes each refresh gesture to the fragment's requestBanners.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BannerListFragment fragment;

    SwipeRefreshListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.requestBanners();
    }
}
