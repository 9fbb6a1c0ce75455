/*
 * Forwards each pull-to-refresh gesture to the fragment's presenter, which is read at gesture
 * time, after onViewCreated has set it.
 */
package baseapp.dia.es.baseapp.app.Campaigns;

import android.support.v4.widget.SwipeRefreshLayout;

class CampaignsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CampaignsFragment fragment;

    CampaignsRefreshListener(CampaignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.refresh();
    }
}
