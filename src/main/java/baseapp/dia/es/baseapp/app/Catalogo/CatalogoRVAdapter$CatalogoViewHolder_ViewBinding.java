/*
 * Connects each CatalogoViewHolder field to its view inside one inflated product row, and later
 * releases those links. ButterKnife.bind in the holder's constructor leads to this constructor,
 * which fills every field; unbind then nulls the same fields. Each step is meant to happen once
 * and in that order, because a second unbind throws.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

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

public class CatalogoRVAdapter$CatalogoViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CatalogoRVAdapter.CatalogoViewHolder target;

  public CatalogoRVAdapter$CatalogoViewHolder_ViewBinding(CatalogoRVAdapter.CatalogoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the view against the given class. It
    // throws IllegalStateException if the id is absent or the view has another type, and the
    // quoted field text names the field in that message. Any layout used with this holder must
    // therefore contain every id listed here.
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
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_product_listitem, "field 'progressContainer'", FrameLayout.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'stock'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.product_precio_total, "field 'total'", TextView.class);
    // velo is declared as a plain View, so this lookup needs no type check or cast.
    target.velo = Utils.findRequiredView(source, R.id.vCatalogListVeil, "field 'velo'");
    target.tvTipoPedido = Utils.findRequiredViewAsType(source, R.id.product_tipo_pedido, "field 'tvTipoPedido'", TextView.class);
    target.favourite = Utils.findRequiredViewAsType(source, R.id.ib_product_favourite, "field 'favourite'", ImageButton.class);
    target.clickableContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_list_item_clickable, "field 'clickableContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling below still has the
    // holder to work on.
    CatalogoRVAdapter.CatalogoViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. This list must match
    // the fields set in the constructor.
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
    target.progressContainer = null;
    target.stock = null;
    target.total = null;
    target.velo = null;
    target.tvTipoPedido = null;
    target.favourite = null;
    target.clickableContainer = null;
  }
}
