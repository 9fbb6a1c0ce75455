/*
 * Turns a swipe-to-refresh gesture into a new truck plan load, so each pull repeats the fragment
 * presenter's load.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.support.v4.widget.SwipeRefreshLayout;

class PlanningRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final OrderPlanningTabTruckFragment fragment;

    PlanningRefreshListener(OrderPlanningTabTruckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.load();
    }
}
