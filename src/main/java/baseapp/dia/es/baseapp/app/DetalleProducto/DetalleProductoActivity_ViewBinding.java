/*
 * Binds the product detail screen's views. The constructor looks up each required id in the source
 * layout, casts the view and stores it in a field of the activity. It also wires six interactive
 * views to listener objects that call back into the activity. Those six views are also kept here
 * so unbind can detach their listeners. unbind clears every bound field on the activity and every
 * listener, then drops target. A second call throws IllegalStateException. The description string
 * passed to each lookup names the field and method, for the error raised when a required id is
 * missing.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class DetalleProductoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private DetalleProductoActivity target;

  /**
   * This and the five view fields below are held only so unbind can remove their listeners.
   */
  private View viewHeaderImage;

  private View viewMenos;

  private View viewMas;

  private View viewBluetoothScanner;

  private View viewFavourite;

  private View viewGoBasket;

  /**
   * source must contain every id looked up here. An absent id stops binding at that lookup, and
   * fields already assigned on target stay set.
   */
  public DetalleProductoActivity_ViewBinding(final DetalleProductoActivity target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: it is found once untyped, then
    // cast, remembered and wired.
    View view;
    target.toolbarDetalle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarDetalle'", Toolbar.class);
    target.fl_progress_container_detalle = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_detalle, "field 'fl_progress_container_detalle'", FrameLayout.class);
    target.basketBtos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketBtos'", TextView.class);
    target.basketProductsAdded = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketProductsAdded'", TextView.class);
    target.basketTotalCarro = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketTotalCarro'", TextView.class);
    // Looked up untyped first, so the same View can be cast into target.image and also kept in
    // viewHeaderImage for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_detalle_header_image, "field 'image' and method 'onClickImage'");
    target.image = Utils.castView(view, R.id.iv_detalle_header_image, "field 'image'", ImageView.class);
    viewHeaderImage = view;
    // Taps reach target.onClickImage through ImageClickListener, which drops rapid repeat clicks.
    view.setOnClickListener(new ImageClickListener(this, target));
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_detalle_header_descuento, "field 'discount'", TextView.class);
    target.categoryNew = Utils.findRequiredViewAsType(source, R.id.tv_detalle_category_nuevo, "field 'categoryNew'", TextView.class);
    target.categoryPromo = Utils.findRequiredViewAsType(source, R.id.tv_detalle_category_promocion, "field 'categoryPromo'", TextView.class);
    target.categoryTop = Utils.findRequiredViewAsType(source, R.id.tv_detalle_category_top, "field 'categoryTop'", LinearLayout.class);
    target.categoryTopNumber = Utils.findRequiredViewAsType(source, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_detalle_title, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_detalle_code, "field 'code'", TextView.class);
    target.categoryStore = Utils.findRequiredViewAsType(source, R.id.tv_detalle_category_almacen, "field 'categoryStore'", TextView.class);
    target.cesionIva = Utils.findRequiredViewAsType(source, R.id.cesion_iva, "field 'cesionIva'", TextView.class);
    target.impIva = Utils.findRequiredViewAsType(source, R.id.imp_iva, "field 'impIva'", TextView.class);
    target.pvpIva = Utils.findRequiredViewAsType(source, R.id.pvp_iva, "field 'pvpIva'", TextView.class);
    target.cesionFmtIva = Utils.findRequiredViewAsType(source, R.id.fmt_iva, "field 'cesionFmtIva'", TextView.class);
    target.cesion = Utils.findRequiredViewAsType(source, R.id.cesion, "field 'cesion'", TextView.class);
    target.imp = Utils.findRequiredViewAsType(source, R.id.imp, "field 'imp'", TextView.class);
    target.pvp = Utils.findRequiredViewAsType(source, R.id.pvp, "field 'pvp'", TextView.class);
    target.cesionFmt = Utils.findRequiredViewAsType(source, R.id.fmt, "field 'cesionFmt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_bottombar_product_quantity_menos, "field 'btnMenos' and method 'onClickMenos'");
    target.btnMenos = Utils.castView(view, R.id.ib_bottombar_product_quantity_menos, "field 'btnMenos'", ImageButton.class);
    viewMenos = view;
    // The clicked view is passed through to target.onClickMenos, unlike the image and favourite
    // handlers, which take no argument.
    view.setOnClickListener(new MinusClickListener(this, target));
    // Quantity text field between the minus and plus buttons.
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.et_bottombar_product_quantity_cantidad, "field 'cantidad'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_bottombar_product_quantity_mas, "field 'btnMas' and method 'onClickMas'");
    target.btnMas = Utils.castView(view, R.id.ib_bottombar_product_quantity_mas, "field 'btnMas'", ImageButton.class);
    viewMas = view;
    // Taps reach target.onClickMas with the clicked view.
    view.setOnClickListener(new PlusClickListener(this, target));
    target.formato = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_formato, "field 'formato'", TextView.class);
    target.infoBulto = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_info_bulto, "field 'infoBulto'", TextView.class);
    target.bultosMax = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_prod_max, "field 'bultosMax'", TextView.class);
    target.quantityTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_total, "field 'quantityTotalPrice'", TextView.class);
    target.scrollViewDetalle = Utils.findRequiredViewAsType(source, R.id.sv_detalle_container, "field 'scrollViewDetalle'", ScrollView.class);
    target.llDetalle = Utils.findRequiredViewAsType(source, R.id.ll_detalle, "field 'llDetalle'", LinearLayout.class);
    // This field forwards editor actions, not clicks. EditorActionListener passes the action id
    // and key event to target.onEditorAction, and its return value decides whether the event is
    // consumed.
    view = Utils.findRequiredView(source, R.id.et_bluetooth_scanner_detail, "field 'etBluetoothScanner' and method 'onEditorAction'");
    target.etBluetoothScanner = Utils.castView(view, R.id.et_bluetooth_scanner_detail, "field 'etBluetoothScanner'", EditText.class);
    viewBluetoothScanner = view;
    ((TextView) view).setOnEditorActionListener(new EditorActionListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_product_detail_favourite, "field 'ibFavorito' and method 'onClickFabFavorites'");
    target.ibFavorito = Utils.castView(view, R.id.ib_product_detail_favourite, "field 'ibFavorito'", ImageButton.class);
    viewFavourite = view;
    // Taps reach target.onClickFabFavorites through a debounced listener.
    view.setOnClickListener(new FavoriteClickListener(this, target));
    target.tvDetalleTipoPedido = Utils.findRequiredViewAsType(source, R.id.tv_detalle_tipo_pedido, "field 'tvDetalleTipoPedido'", TextView.class);
    target.flDetalleGoBasket = Utils.findRequiredViewAsType(source, R.id.fl_detalle_go_basket, "field 'flDetalleGoBasket'", FrameLayout.class);
    target.tv_detalle_doble_precio = Utils.findRequiredViewAsType(source, R.id.tv_detalle_doble_precio, "field 'tv_detalle_doble_precio'", TextView.class);
    // Only a listener is bound here. The go-basket button gets no field on target, so viewGoBasket
    // is the only reference unbind has for detaching it.
    view = Utils.findRequiredView(source, R.id.btn_detalle_go_basket, "method 'onClickFooter'");
    viewGoBasket = view;
    view.setOnClickListener(new FooterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing. A second unbind then sees
    // null and throws instead of clearing twice.
    DetalleProductoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset, so the activity no longer holds its views
    // after unbinding.
    target.toolbarDetalle = null;
    target.fl_progress_container_detalle = null;
    target.basketBtos = null;
    target.basketProductsAdded = null;
    target.basketTotalCarro = null;
    target.image = null;
    target.discount = null;
    target.categoryNew = null;
    target.categoryPromo = null;
    target.categoryTop = null;
    target.categoryTopNumber = null;
    target.name = null;
    target.code = null;
    target.categoryStore = null;
    target.cesionIva = null;
    target.impIva = null;
    target.pvpIva = null;
    target.cesionFmtIva = null;
    target.cesion = null;
    target.imp = null;
    target.pvp = null;
    target.cesionFmt = null;
    target.btnMenos = null;
    target.cantidad = null;
    target.btnMas = null;
    target.formato = null;
    target.infoBulto = null;
    target.bultosMax = null;
    target.quantityTotalPrice = null;
    target.scrollViewDetalle = null;
    target.llDetalle = null;
    target.etBluetoothScanner = null;
    target.ibFavorito = null;
    target.tvDetalleTipoPedido = null;
    target.flDetalleGoBasket = null;
    target.tv_detalle_doble_precio = null;

    // Listeners are removed from the remembered views because each listener holds references to
    // the activity and to this binding.
    viewHeaderImage.setOnClickListener(null);
    viewHeaderImage = null;
    viewMenos.setOnClickListener(null);
    viewMenos = null;
    viewMas.setOnClickListener(null);
    viewMas = null;
    ((TextView) viewBluetoothScanner).setOnEditorActionListener(null);
    viewBluetoothScanner = null;
    viewFavourite.setOnClickListener(null);
    viewFavourite = null;
    viewGoBasket.setOnClickListener(null);
    viewGoBasket = null;
  }
}
