/*
 * Connects the editable row's holder fields to the views in its inflated layout. The constructor
 * looks up each view by resource id and expected class and stores it in the holder, and unbind
 * clears those fields again. The target reference kept here marks the binding as live, so a
 * binding can be unbound only once.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class SavedOrderDetailRVAdapter$EditableSavedOrderProductViewHolder_ViewBinding implements Unbinder {
  private SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder target;

  /**
   * Runs when the editable holder binds itself; source is the root view of the row layout.
   */
  public SavedOrderDetailRVAdapter$EditableSavedOrderProductViewHolder_ViewBinding(SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another class, so the layout must define all eleven ids used below.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tv_itemTitle = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_title, "field 'tv_itemTitle'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_saved_detail_list_item, "field 'checkBox'", CheckBox.class);
    target.itemPrice = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_price, "field 'itemPrice'", TextView.class);
    target.itemCod = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_list_item_cod, "field 'itemCod'", TextView.class);
    target.itemQty = Utils.findRequiredViewAsType(source, R.id.et_saved_detail_list_item_qty, "field 'itemQty'", EditText.class);
    target.productFormato = Utils.findRequiredViewAsType(source, R.id.product_formato, "field 'productFormato'", TextView.class);
    target.productInfoBulto = Utils.findRequiredViewAsType(source, R.id.product_info_bulto, "field 'productInfoBulto'", TextView.class);
    target.btProductMenos = Utils.findRequiredViewAsType(source, R.id.bt_saved_detail_list_item_menos, "field 'btProductMenos'", ImageButton.class);
    target.btProductMas = Utils.findRequiredViewAsType(source, R.id.bt_saved_detail_list_item_mas, "field 'btProductMas'", ImageButton.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_saved_list_item, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target field is cleared before the holder's fields, so a second unbind throws instead of
    // running again.
    SavedOrderDetailRVAdapter.EditableSavedOrderProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be freed while the holder object itself
    // may live on.
    target.ivImage = null;
    target.tv_itemTitle = null;
    target.checkBox = null;
    target.itemPrice = null;
    target.itemCod = null;
    target.itemQty = null;
    target.productFormato = null;
    target.productInfoBulto = null;
    target.btProductMenos = null;
    target.btProductMas = null;
    target.progressContainer = null;
  }
}
