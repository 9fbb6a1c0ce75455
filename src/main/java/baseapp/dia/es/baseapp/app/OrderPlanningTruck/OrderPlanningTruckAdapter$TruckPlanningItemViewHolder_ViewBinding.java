/*
 * Binds one truck planning row's status icon and its date, time and item-count texts, and clears
 * them on unbind. The row's ViewHolder reads the time and items text colours right after binding,
 * so those fields must be set here first.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningTruckAdapter$TruckPlanningItemViewHolder_ViewBinding implements Unbinder {
  private OrderPlanningTruckAdapter.TruckPlanningItemViewHolder target;

  public OrderPlanningTruckAdapter$TruckPlanningItemViewHolder_ViewBinding(
      OrderPlanningTruckAdapter.TruckPlanningItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type.
    target.image = Utils.findRequiredViewAsType(source, R.id.status_icon_truckPlanning_item, "field 'image'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_truckPlanning_item, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_truckPlanning_item, "field 'time'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items_truckPlanning_item, "field 'items'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningTruckAdapter.TruckPlanningItemViewHolder target = this.target;
    // A cleared binding throws instead of being unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.date = null;
    target.time = null;
    target.items = null;
  }
}
