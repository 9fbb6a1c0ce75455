/*
 * Connects the read-only row's holder fields to the views in its layout. The constructor finds
 * each view by id and expected class and assigns it into the holder; unbind nulls the same fields
 * and forgets the target. Because the target is cleared on the first unbind, a repeated call
 * throws.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class SavedOrderDetailRVAdapter$SavedOrderProductViewHolder_ViewBinding implements Unbinder {
  private SavedOrderDetailRVAdapter.SavedOrderProductViewHolder target;

  /**
   * Invoked when the read-only holder binds itself; source is the row's root view.
   */
  public SavedOrderDetailRVAdapter$SavedOrderProductViewHolder_ViewBinding(SavedOrderDetailRVAdapter.SavedOrderProductViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name,
    // so all nine ids must exist in the read-only layout.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvSavedDetailListItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_title, "field 'tvSavedDetailListItemTitle'", TextView.class);
    target.tvSavedDetailListItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_price, "field 'tvSavedDetailListItemPrice'", TextView.class);
    target.tvSavedDetailListItemCod = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_cod, "field 'tvSavedDetailListItemCod'", TextView.class);
    target.tvSavedDetailListItemQty = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_qty, "field 'tvSavedDetailListItemQty'", TextView.class);
    target.productFormato = Utils.findRequiredViewAsType(source, R.id.product_formato, "field 'productFormato'", TextView.class);
    target.productInfoBulto = Utils.findRequiredViewAsType(source, R.id.product_info_bulto, "field 'productInfoBulto'", TextView.class);
    target.tvSavedDetailListItemFormatoServicio = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_formato_servicio, "field 'tvSavedDetailListItemFormatoServicio'", TextView.class);
    target.flSavedDetailNoDisponible = Utils.findRequiredViewAsType(source, R.id.fl_saved_detail_no_disponible, "field 'flSavedDetailNoDisponible'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first turns any later unbind into an IllegalStateException rather than a
    // second pass.
    SavedOrderDetailRVAdapter.SavedOrderProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvSavedDetailListItemTitle = null;
    target.tvSavedDetailListItemPrice = null;
    target.tvSavedDetailListItemCod = null;
    target.tvSavedDetailListItemQty = null;
    target.productFormato = null;
    target.productInfoBulto = null;
    target.tvSavedDetailListItemFormatoServicio = null;
    target.flSavedDetailNoDisponible = null;
  }
}
