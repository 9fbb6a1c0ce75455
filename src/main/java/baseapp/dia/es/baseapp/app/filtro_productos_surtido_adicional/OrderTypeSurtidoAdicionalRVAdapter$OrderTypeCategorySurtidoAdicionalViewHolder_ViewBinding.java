/*
 * Butterknife binding for an order-type row holder. The constructor resolves the type text, the
 * name text and the checkbox by id under the row view, and unbind sets them back to null and
 * detaches the target.
 */
package baseapp.dia.es.baseapp.app.filtro_productos_surtido_adicional;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderTypeSurtidoAdicionalRVAdapter$OrderTypeCategorySurtidoAdicionalViewHolder_ViewBinding implements Unbinder {
  private OrderTypeSurtidoAdicionalRVAdapter.OrderTypeCategorySurtidoAdicionalViewHolder target;

  public OrderTypeSurtidoAdicionalRVAdapter$OrderTypeCategorySurtidoAdicionalViewHolder_ViewBinding(OrderTypeSurtidoAdicionalRVAdapter.OrderTypeCategorySurtidoAdicionalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row layout lacks the id or the view is
    // of another type.
    target.orderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'orderType'", TextView.class);
    target.nameOrderType = Utils.findRequiredViewAsType(source, R.id.tv_name_order_type, "field 'nameOrderType'", TextView.class);
    target.checkBoxOrderTypeItem = Utils.findRequiredViewAsType(source, R.id.checkBox_order_type_item, "field 'checkBoxOrderTypeItem'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderTypeSurtidoAdicionalRVAdapter.OrderTypeCategorySurtidoAdicionalViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderType = null;
    target.nameOrderType = null;
    target.checkBoxOrderTypeItem = null;
  }
}
