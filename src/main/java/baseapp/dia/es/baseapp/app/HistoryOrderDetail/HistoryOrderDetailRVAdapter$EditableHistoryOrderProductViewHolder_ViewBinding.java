/*
 * Connects the views of an editable product row to the fields of
 * HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder, then releases them again. The
 * constructor runs when that holder calls ButterKnife.bind. It looks up each of the eleven views
 * by its layout id and assigns it, cast to the field's type. unbind may be called at most once
 * after that, and it drops both the holder and every view field.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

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

public class HistoryOrderDetailRVAdapter$EditableHistoryOrderProductViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on the first unbind, and that null is how a second
   * unbind is detected.
   */
  private HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder target;

  public HistoryOrderDetailRVAdapter$EditableHistoryOrderProductViewHolder_ViewBinding(HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type;
    // the quoted field name is used in that exception's message.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvHistoryDetailListItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_title, "field 'tvHistoryDetailListItemTitle'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_history_detail_list_item, "field 'checkBox'", CheckBox.class);
    target.tvHistoryDetailListItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_price, "field 'tvHistoryDetailListItemPrice'", TextView.class);
    target.tvHistoryDetailListItemCod = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_list_item_cod, "field 'tvHistoryDetailListItemCod'", TextView.class);
    target.etHistoryDetailListItemQty = Utils.findRequiredViewAsType(source, R.id.et_history_detail_list_item_qty, "field 'etHistoryDetailListItemQty'", EditText.class);
    target.productFormato = Utils.findRequiredViewAsType(source, R.id.product_formato, "field 'productFormato'", TextView.class);
    target.productInfoBulto = Utils.findRequiredViewAsType(source, R.id.product_info_bulto, "field 'productInfoBulto'", TextView.class);
    target.btProductMenos = Utils.findRequiredViewAsType(source, R.id.bt_history_detail_list_item_menos, "field 'btProductMenos'", ImageButton.class);
    target.btProductMas = Utils.findRequiredViewAsType(source, R.id.bt_history_detail_list_item_mas, "field 'btProductMas'", ImageButton.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_history_list_item, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrderDetailRVAdapter.EditableHistoryOrderProductViewHolder target = this.target;
    // A second unbind fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding holds no holder even though the
    // holder's fields are reset afterwards.
    this.target = null;

    target.ivImage = null;
    target.tvHistoryDetailListItemTitle = null;
    target.checkBox = null;
    target.tvHistoryDetailListItemPrice = null;
    target.tvHistoryDetailListItemCod = null;
    target.etHistoryDetailListItemQty = null;
    target.productFormato = null;
    target.productInfoBulto = null;
    target.btProductMenos = null;
    target.btProductMas = null;
    target.progressContainer = null;
  }
}
