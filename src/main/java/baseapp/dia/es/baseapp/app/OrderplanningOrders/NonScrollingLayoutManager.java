/*
 * Lays out a RecyclerView as a vertical list that refuses vertical scrolling; the adapter passed
 * in is only stored in a field.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {
    final OrderPlanningOrdersAdapter adapter;

    NonScrollingLayoutManager(OrderPlanningOrdersAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes the RecyclerView ignore vertical drags and scroll requests for
        // this list.
        return false;
    }
}
