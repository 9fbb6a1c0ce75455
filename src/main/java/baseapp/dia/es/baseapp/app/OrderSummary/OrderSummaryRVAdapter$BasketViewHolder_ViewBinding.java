/*
 * Connects the views of one order summary product row to the fields of its BasketViewHolder, and
 * later releases them. The constructor looks up each view by id under the given root and stores it
 * in the matching holder field. unbind clears the stored target and then nulls every field, so a
 * binding can be released only once. ButterKnife.bind in the holder's constructor creates this
 * object, so the holder's fields are filled before the rest of that constructor runs.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class OrderSummaryRVAdapter$BasketViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private OrderSummaryRVAdapter.BasketViewHolder target;

  /**
   * The source view must contain every listed id, each with a view of the stated type. Otherwise
   * findRequiredViewAsType throws an IllegalStateException that names the field from its
   * description string. A layout change that drops or retypes one of these views therefore fails
   * when the row's holder is created rather than later.
   */
  public OrderSummaryRVAdapter$BasketViewHolder_ViewBinding(
      OrderSummaryRVAdapter.BasketViewHolder target, View source) {
    this.target = target;

    // Each lookup's id, field name and view type must agree with the holder's @BindView
    // declaration for that field.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cv_product_list_item, "field 'cardView'", CardView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'name'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_product_discount, "field 'discount'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'code'", TextView.class);
    target.bulto = Utils.findRequiredViewAsType(source, R.id.tv_product_bulto, "field 'bulto'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'image'", ImageView.class);
    target.precioCesion = Utils.findRequiredViewAsType(source, R.id.product_precio_cesion, "field 'precioCesion'", TextView.class);
    target.precio = Utils.findRequiredViewAsType(source, R.id.product_precio_pvp, "field 'precio'", TextView.class);
    target.infoBulto = Utils.findRequiredViewAsType(source, R.id.product_info_bulto, "field 'infoBulto'", TextView.class);
    target.formato = Utils.findRequiredViewAsType(source, R.id.product_formato, "field 'formato'", TextView.class);
    target.categoryNuevo = Utils.findRequiredViewAsType(source, R.id.product_category_nuevo, "field 'categoryNuevo'", TextView.class);
    target.categoryPromo = Utils.findRequiredViewAsType(source, R.id.product_category_promocion, "field 'categoryPromo'", TextView.class);
    target.categoryTop = Utils.findRequiredViewAsType(source, R.id.product_category_top, "field 'categoryTop'", LinearLayout.class);
    target.categoryTopNumber = Utils.findRequiredViewAsType(source, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);
    target.categoryCentral = Utils.findRequiredViewAsType(source, R.id.product_category_central, "field 'categoryCentral'", TextView.class);
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.et_product_cantidad, "field 'cantidad'", EditText.class);
    target.btProductMenos = Utils.findRequiredViewAsType(source, R.id.bt_product_menos, "field 'btProductMenos'", ImageButton.class);
    target.btProductMas = Utils.findRequiredViewAsType(source, R.id.bt_product_mas, "field 'btProductMas'", ImageButton.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.product_precio_total, "field 'total'", TextView.class);
    target.detalle = Utils.findRequiredViewAsType(source, R.id.ll_order_summary_item_detail, "field 'detalle'", LinearLayout.class);
    target.showDetails = Utils.findRequiredViewAsType(source, R.id.order_summary_show_details, "field 'showDetails'", LinearLayout.class);
    target.showDetailsText = Utils.findRequiredViewAsType(source, R.id.order_summary_show_details_text, "field 'showDetailsText'", TextView.class);
    target.showDetailsArrow = Utils.findRequiredViewAsType(source, R.id.order_summary_show_details_arrow, "field 'showDetailsArrow'", ImageView.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_order_summary_item, "field 'progressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a later call
    // sees null and stops at the check below.
    OrderSummaryRVAdapter.BasketViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views. From here on the holder's view fields are
    // null, so code that touches them after unbind would throw.
    target.cardView = null;
    target.name = null;
    target.discount = null;
    target.code = null;
    target.bulto = null;
    target.image = null;
    target.precioCesion = null;
    target.precio = null;
    target.infoBulto = null;
    target.formato = null;
    target.categoryNuevo = null;
    target.categoryPromo = null;
    target.categoryTop = null;
    target.categoryTopNumber = null;
    target.categoryCentral = null;
    target.cantidad = null;
    target.btProductMenos = null;
    target.btProductMas = null;
    target.clickableContainer = null;
    target.total = null;
    target.detalle = null;
    target.showDetails = null;
    target.showDetailsText = null;
    target.showDetailsArrow = null;
    target.progressContainer = null;
  }
}
