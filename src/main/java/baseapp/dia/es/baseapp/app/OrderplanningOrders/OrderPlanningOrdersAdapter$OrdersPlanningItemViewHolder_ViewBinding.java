package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

/**
 * Binds a day row's date label and nested slot list to its holder.
 */
public class OrderPlanningOrdersAdapter$OrdersPlanningItemViewHolder_ViewBinding implements Unbinder {
  private OrderPlanningOrdersAdapter.OrdersPlanningItemViewHolder target;

  public OrderPlanningOrdersAdapter$OrdersPlanningItemViewHolder_ViewBinding(
      OrderPlanningOrdersAdapter.OrdersPlanningItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the day row layout or belongs to another view
    // type.
    target.date = Utils.findRequiredViewAsType(source, R.id.date_truckPlanning_item, "field 'date'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_scheduled_orders, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningOrdersAdapter.OrdersPlanningItemViewHolder target = this.target;
    // Unbinding twice throws; after the first call the holder keeps no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.recyclerView = null;
  }
}
