/*
 * Connects the nine views of a read-only product row to the fields of
 * HistoryOrderDetailRVAdapter.HistoryOrderProductViewHolder when that holder calls
 * ButterKnife.bind. unbind releases them. Lookups happen once, in the constructor. Each one
 * resolves a layout id to a view of the field's exact type. unbind must come at most once and
 * empties the same nine fields.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class HistoryOrderDetailRVAdapter$HistoryOrderProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null on unbind, and that null marks the binding as already
   * cleared.
   */
  private HistoryOrderDetailRVAdapter.HistoryOrderProductViewHolder target;

  public HistoryOrderDetailRVAdapter$HistoryOrderProductViewHolder_ViewBinding(HistoryOrderDetailRVAdapter.HistoryOrderProductViewHolder target,
      View source) {
    this.target = target;

    // Any id absent from the layout, or bound to a view of another class, makes the lookup throw,
    // naming the quoted field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvHistoryDetailListItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_title, "field 'tvHistoryDetailListItemTitle'", TextView.class);
    target.tvHistoryDetailListItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_price, "field 'tvHistoryDetailListItemPrice'", TextView.class);
    target.tvHistoryDetailListItemCod = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_cod, "field 'tvHistoryDetailListItemCod'", TextView.class);
    target.tvHistoryDetailListItemQty = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_qty, "field 'tvHistoryDetailListItemQty'", TextView.class);
    target.productFormato = Utils.findRequiredViewAsType(source, R.id.product_formato, "field 'productFormato'", TextView.class);
    target.productInfoBulto = Utils.findRequiredViewAsType(source, R.id.product_info_bulto, "field 'productInfoBulto'", TextView.class);
    target.tvHistoryDetailListItemFormatoServicio = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_formato_servicio, "field 'tvHistoryDetailListItemFormatoServicio'", TextView.class);
    target.flHistoryDetailNoDisponible = Utils.findRequiredViewAsType(source, R.id.fl_history_detail_no_disponible, "field 'flHistoryDetailNoDisponible'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderDetailRVAdapter.HistoryOrderProductViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvHistoryDetailListItemTitle = null;
    target.tvHistoryDetailListItemPrice = null;
    target.tvHistoryDetailListItemCod = null;
    target.tvHistoryDetailListItemQty = null;
    target.productFormato = null;
    target.productInfoBulto = null;
    target.tvHistoryDetailListItemFormatoServicio = null;
    target.flHistoryDetailNoDisponible = null;
  }
}
