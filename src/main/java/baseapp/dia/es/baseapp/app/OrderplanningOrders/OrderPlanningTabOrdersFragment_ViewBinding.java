/*
 * Binds OrderPlanningTabOrdersFragment's four view fields by id from the inflated layout and sets
 * them to null on unbind; it sets no click handlers.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningTabOrdersFragment_ViewBinding implements Unbinder {
    private OrderPlanningTabOrdersFragment target;

    public OrderPlanningTabOrdersFragment_ViewBinding(OrderPlanningTabOrdersFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // provide all four views.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_order_planning_orders_tab, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_planning_orders, "field 'recyclerView'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'progress'", LinearLayout.class);
        target.empty = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderPlanningTabOrdersFragment target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null stops the fragment from holding views of a destroyed layout.
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.progress = null;
        target.empty = null;
    }
}
