/*
 * Connects the three views of an order-type row (the type code, the name and the checkbox) to the
 * fields of OrderTypeRVAdapter's view holder, and clears them again on unbind. The holder's
 * constructor calls this through ButterKnife.bind, so the fields are filled before the holder sets
 * the checkbox tint.
 */
package baseapp.dia.es.baseapp.app.FiltroProductos;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderTypeRVAdapter$OrderTypeCategoryViewHolder_ViewBinding implements Unbinder {
  private OrderTypeRVAdapter.OrderTypeCategoryViewHolder target;

  public OrderTypeRVAdapter$OrderTypeCategoryViewHolder_ViewBinding(
      OrderTypeRVAdapter.OrderTypeCategoryViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted description appears in
    // that error.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'orderType'", TextView.class);
    target.nameOrderType = Utils.findRequiredViewAsType(source, R.id.tv_name_order_type, "field 'nameOrderType'", TextView.class);
    target.checkBoxOrderTypeItem = Utils.findRequiredViewAsType(source, R.id.checkBox_order_type_item, "field 'checkBoxOrderTypeItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderTypeRVAdapter.OrderTypeCategoryViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderType = null;
    target.nameOrderType = null;
    target.checkBoxOrderTypeItem = null;
  }
}
