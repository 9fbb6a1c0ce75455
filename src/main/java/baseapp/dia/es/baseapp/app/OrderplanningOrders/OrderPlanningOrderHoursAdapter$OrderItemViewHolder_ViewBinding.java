/*
 * Attaches the three views of one time-slot row (icon, time and types) to the holder's fields,
 * looking each up by id in the row view. unbind nulls them and clears the target, so a second call
 * throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderPlanningOrderHoursAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  private OrderPlanningOrderHoursAdapter.OrderItemViewHolder target;

  public OrderPlanningOrderHoursAdapter$OrderItemViewHolder_ViewBinding(
      OrderPlanningOrderHoursAdapter.OrderItemViewHolder target, View source) {
    this.target = target;

    // Each required lookup raises an error naming the field if the id is absent or its view is of
    // another type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.alarm_icon, "field 'icon'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.scheduled_order_time, "field 'time'", TextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.scheduled_order_type, "field 'types'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningOrderHoursAdapter.OrderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.time = null;
    target.types = null;
  }
}
