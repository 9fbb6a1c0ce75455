/*
 * Turns a swipe-to-refresh gesture on the orders tab into a new loadOrders call on the fragment's
 * presenter.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.support.v4.widget.SwipeRefreshLayout;

class OrderPlanningRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OrderPlanningTabOrdersFragment fragment;

    OrderPlanningRefreshListener(OrderPlanningTabOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // presenter is set in onViewCreated, after this listener is registered, so a swipe is
        // expected only once the view has been created.
        fragment.presenter.loadOrders();
    }
}
