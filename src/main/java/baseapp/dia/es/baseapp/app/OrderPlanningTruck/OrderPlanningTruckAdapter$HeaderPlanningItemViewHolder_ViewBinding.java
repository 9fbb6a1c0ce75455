/*
 * Binds the single header TextView of a planning header row and nulls it on unbind. Unbinding a
 * second time throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.OrderPlanningTruck;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningTruckAdapter$HeaderPlanningItemViewHolder_ViewBinding implements Unbinder {
  private OrderPlanningTruckAdapter.HeaderPlanningItemViewHolder target;

  public OrderPlanningTruckAdapter$HeaderPlanningItemViewHolder_ViewBinding(
      OrderPlanningTruckAdapter.HeaderPlanningItemViewHolder target, View source) {
    this.target = target;

    // A required lookup: a layout without header_planning as a TextView throws at bind time,
    // naming the field.
    target.header = Utils.findRequiredViewAsType(source, R.id.header_planning, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningTruckAdapter.HeaderPlanningItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
