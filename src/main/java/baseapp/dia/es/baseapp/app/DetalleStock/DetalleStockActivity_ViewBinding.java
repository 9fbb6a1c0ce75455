/*
 * Binds the detail screen's layout to the activity's view fields and attaches click and
 * editor-action listeners, in ButterKnife's binding form. The constructor looks up each view in
 * the source hierarchy, casts it to the field's type and stores it on the target. Views that carry
 * a handler are also kept in this object's own fields. unbind reverses this once: it nulls each
 * target field, detaches each listener and drops the kept views, after which the binding cannot be
 * used again.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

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

public class DetalleStockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind call is
   * detected.
   */
  private DetalleStockActivity target;

  /**
   * Views with listeners are kept here, apart from the activity's fields, so unbind can still
   * remove their listeners after the target fields are nulled.
   */
  private View viewMas;

  private View viewImage;

  private View viewMenos;

  private View viewScanner;

  /**
   * The go-to-basket button has no activity field, so this reference is the only handle on it.
   */
  private View viewFooter;

  private View viewFavorito;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, and
   * the quoted description names the field or method in the message. A layout that lacks any of
   * these ids therefore fails here rather than later.
   */
  public DetalleStockActivity_ViewBinding(final DetalleStockActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Plain fields are looked up and cast in one step.
    target.toolbarDetalle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarDetalle'", Toolbar.class);
    target.fl_progress_container_detalle = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_detalle_stock, "field 'fl_progress_container_detalle'", FrameLayout.class);
    target.basketBtos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketBtos'", TextView.class);
    target.basketProductsAdded = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketProductsAdded'", TextView.class);
    target.basketTotalCarro = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketTotalCarro'", TextView.class);
    // Found untyped first so that the same view can be cast into the field and also given its
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_detalle_stock_header_image, "field 'image' and method 'onClickImage'");
    target.image = Utils.castView(view, R.id.iv_detalle_stock_header_image, "field 'image'", ImageView.class);
    viewImage = view;
    // The listeners hold the binding and the target and forward debounced clicks to the activity's
    // handler methods.
    view.setOnClickListener(new ImageClickListener(this, target));
    target.discount = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_header_descuento, "field 'discount'", TextView.class);
    target.categoryNew = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_category_nuevo, "field 'categoryNew'", TextView.class);
    target.categoryPromo = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_category_promocion, "field 'categoryPromo'", TextView.class);
    target.categoryTop = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_category_top, "field 'categoryTop'", LinearLayout.class);
    target.categoryTopNumber = Utils.findRequiredViewAsType(source, R.id.product_category_top_number, "field 'categoryTopNumber'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_title, "field 'name'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_code, "field 'code'", TextView.class);
    target.categoryStore = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_category_almacen, "field 'categoryStore'", TextView.class);
    target.stock = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_a_liquidar, "field 'stock'", TextView.class);
    target.dates = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_dates, "field 'dates'", TextView.class);
    target.cesionIva = Utils.findRequiredViewAsType(source, R.id.cesion_iva, "field 'cesionIva'", TextView.class);
    target.impIva = Utils.findRequiredViewAsType(source, R.id.imp_iva, "field 'impIva'", TextView.class);
    target.pvpIva = Utils.findRequiredViewAsType(source, R.id.pvp_iva, "field 'pvpIva'", TextView.class);
    target.cesionFmtIva = Utils.findRequiredViewAsType(source, R.id.fmt_iva, "field 'cesionFmtIva'", TextView.class);
    target.cesion = Utils.findRequiredViewAsType(source, R.id.cesion, "field 'cesion'", TextView.class);
    target.imp = Utils.findRequiredViewAsType(source, R.id.imp, "field 'imp'", TextView.class);
    target.pvp = Utils.findRequiredViewAsType(source, R.id.pvp, "field 'pvp'", TextView.class);
    target.cesionFmt = Utils.findRequiredViewAsType(source, R.id.fmt, "field 'cesionFmt'", TextView.class);
    target.llDtoContainer = Utils.findRequiredViewAsType(source, R.id.ll_detalle_stock_dto_container, "field 'llDtoContainer'", LinearLayout.class);
    target.dtoNormal = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_dto_normal, "field 'dtoNormal'", TextView.class);
    target.dtoExtra = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_dto_extra, "field 'dtoExtra'", TextView.class);
    target.dtoTotal = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_dto_total, "field 'dtoTotal'", TextView.class);
    target.ventajaCliente = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_ventaja_cliente, "field 'ventajaCliente'", TextView.class);
    target.ventajaFranquiciado = Utils.findRequiredViewAsType(source, R.id.tv_detalle_stock_ventaja_franquiciado, "field 'ventajaFranquiciado'", TextView.class);
    // The listeners on the minus and plus buttons pass the clicked view on to the activity.
    view = Utils.findRequiredView(source, R.id.ib_bottombar_product_quantity_menos, "field 'btnMenos' and method 'onClickMenos'");
    target.btnMenos = Utils.castView(view, R.id.ib_bottombar_product_quantity_menos, "field 'btnMenos'", ImageButton.class);
    viewMenos = view;
    view.setOnClickListener(new MinusClickListener(this, target));
    // The quantity EditText gets no listener in this binding; only the field is set.
    target.cantidad = Utils.findRequiredViewAsType(source, R.id.et_bottombar_product_quantity_cantidad, "field 'cantidad'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ib_bottombar_product_quantity_mas, "field 'btnMas' and method 'onClickMas'");
    target.btnMas = Utils.castView(view, R.id.ib_bottombar_product_quantity_mas, "field 'btnMas'", ImageButton.class);
    viewMas = view;
    view.setOnClickListener(new PlusClickListener(this, target));
    target.formato = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_formato, "field 'formato'", TextView.class);
    target.infoBulto = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_info_bulto, "field 'infoBulto'", TextView.class);
    target.bultosMax = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_prod_max, "field 'bultosMax'", TextView.class);
    target.quantityTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottombar_product_quantity_total, "field 'quantityTotalPrice'", TextView.class);
    target.scrollViewDetalle = Utils.findRequiredViewAsType(source, R.id.sv_detalle_stock_container, "field 'scrollViewDetalle'", ScrollView.class);
    target.llDetalle = Utils.findRequiredViewAsType(source, R.id.ll_detalle, "field 'llDetalle'", LinearLayout.class);
    // The scanner field reacts to editor actions rather than clicks, so it gets an
    // OnEditorActionListener.
    view = Utils.findRequiredView(source, R.id.et_bluetooth_scanner_stock_detail, "field 'etBluetoothScanner' and method 'onEditorAction'");
    target.etBluetoothScanner = Utils.castView(view, R.id.et_bluetooth_scanner_stock_detail, "field 'etBluetoothScanner'", EditText.class);
    viewScanner = view;
    ((TextView) view).setOnEditorActionListener(new ScannerEditorListener(this, target));
    // The favourite button is kept both as a typed field and as viewFavorito, so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.ib_product_detail_stock_favourite, "field 'ibFavorito' and method 'onClickFabFavorites'");
    target.ibFavorito = Utils.castView(view, R.id.ib_product_detail_stock_favourite, "field 'ibFavorito'", ImageButton.class);
    viewFavorito = view;
    view.setOnClickListener(new FavoriteClickListener(this, target));
    target.flDetalleStockGoBasket = Utils.findRequiredViewAsType(source, R.id.fl_detalle_stock_go_basket, "field 'flDetalleStockGoBasket'", FrameLayout.class);
    // Bound for its click handler only; no field on the activity receives this view.
    view = Utils.findRequiredView(source, R.id.btn_detalle_stock_go_basket, "method 'onClickFooter'");
    viewFooter = view;
    view.setOnClickListener(new FooterClickListener(this, target));
  }

  /**
   * Call this at most once. It breaks the links between the activity, its views and the listeners
   * created in the constructor.
   */
  @Override
  public void unbind() {
    DetalleStockActivity target = this.target;
    // A second call finds target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above holds for any later call.
    this.target = null;

    // Each field set in the constructor is nulled, so the activity keeps no views after unbinding;
    // reading them afterwards yields null.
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
    target.stock = null;
    target.dates = null;
    target.cesionIva = null;
    target.impIva = null;
    target.pvpIva = null;
    target.cesionFmtIva = null;
    target.cesion = null;
    target.imp = null;
    target.pvp = null;
    target.cesionFmt = null;
    target.llDtoContainer = null;
    target.dtoNormal = null;
    target.dtoExtra = null;
    target.dtoTotal = null;
    target.ventajaCliente = null;
    target.ventajaFranquiciado = null;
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
    target.flDetalleStockGoBasket = null;

    // Each listener is removed before its view is dropped, because the listeners hold the
    // activity.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewMenos.setOnClickListener(null);
    viewMenos = null;
    viewMas.setOnClickListener(null);
    viewMas = null;
    ((TextView) viewScanner).setOnEditorActionListener(null);
    // The scanner's editor-action listener was detached just above through a TextView cast, the
    // same way it was attached.
    viewScanner = null;
    viewFavorito.setOnClickListener(null);
    viewFavorito = null;
    // The footer button had no target field, so this is the only step that detaches it.
    viewFooter.setOnClickListener(null);
    viewFooter = null;
  }
}
