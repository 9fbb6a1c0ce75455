/*
 * Looks up the truck tab's four views by id and assigns them to the fragment's fields.
 * OrderPlanningTabTruckFragment keeps this binding as its Unbinder and calls unbind from
 * onDestroyView.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningTabTruckFragment_ViewBinding implements Unbinder {
  private OrderPlanningTabTruckFragment target;

  public OrderPlanningTabTruckFragment_ViewBinding(OrderPlanningTabTruckFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, and the
    // message names the field.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_order_planning_truck_tab, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_planning_trucks, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'progress'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'empty'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningTabTruckFragment target = this.target;
    // A binding that is already cleared cannot be unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.progress = null;
    target.empty = null;
  }
}
