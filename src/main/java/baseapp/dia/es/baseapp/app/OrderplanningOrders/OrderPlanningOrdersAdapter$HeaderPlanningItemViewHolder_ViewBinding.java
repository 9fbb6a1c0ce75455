package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

/**
 * Binds the header row's single text view to its holder.
 */
public class OrderPlanningOrdersAdapter$HeaderPlanningItemViewHolder_ViewBinding implements Unbinder {
  private OrderPlanningOrdersAdapter.HeaderPlanningItemViewHolder target;

  public OrderPlanningOrdersAdapter$HeaderPlanningItemViewHolder_ViewBinding(
      OrderPlanningOrdersAdapter.HeaderPlanningItemViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a TextView.
    target.header = Utils.findRequiredViewAsType(source, R.id.header_planning, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPlanningOrdersAdapter.HeaderPlanningItemViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
