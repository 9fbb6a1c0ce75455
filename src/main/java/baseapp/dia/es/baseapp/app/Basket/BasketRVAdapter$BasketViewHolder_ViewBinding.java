/*
 * Wires the views of one basket row into BasketRVAdapter.BasketViewHolder and releases them again,
 * in ButterKnife's binding style. The constructor looks up each annotated view by its id inside
 * the row's root view, checks its type, and stores it in the holder's field. unbind later clears
 * those same fields. The holder's constructor reaches this class through ButterKnife.bind, so the
 * fields are filled before any listener is set on them.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class BasketRVAdapter$BasketViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It is null after unbind, which marks the binding as already
   * released.
   */
  private BasketRVAdapter.BasketViewHolder target;

  /**
   * source is the inflated row layout. Every lookup below is required, so a missing id or a view
   * of the wrong class throws an exception that names the field from the quoted description.
   */
  public BasketRVAdapter$BasketViewHolder_ViewBinding(BasketRVAdapter.BasketViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the error message when the lookup fails.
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
    target.subtotal = Utils.findRequiredViewAsType(source, R.id.product_precio_total, "field 'subtotal'", TextView.class);
    target.btProductDelete = Utils.findRequiredViewAsType(source, R.id.basket_list_item_delete_clickable, "field 'btProductDelete'", LinearLayout.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'stock'", TextView.class);
    // velo is bound as a plain View, so a view of any class is accepted for this id.
    target.velo = Utils.findRequiredView(source, R.id.vCatalogListVeil, "field 'velo'");
    target.tvTipoPedido = Utils.findRequiredViewAsType(source, R.id.product_tipo_pedido, "field 'tvTipoPedido'", TextView.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BasketRVAdapter.BasketViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the holder once it is
    // released.
    this.target = null;

    // Each field set in the constructor is nulled here, so this list has to stay in step with the
    // constructor's list whenever a view is added or removed.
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
    target.subtotal = null;
    target.btProductDelete = null;
    target.stock = null;
    target.velo = null;
    target.tvTipoPedido = null;
    target.clickableContainer = null;
  }
}
