/*
 * Binds the detail screen's views into the activity's fields and attaches click handlers to the
 * header image and the minus, plus and send buttons. The constructor looks up each view in the
 * source layout by id and assigns it to the target, and each click handler calls straight back
 * into the activity. unbind reverses this: it nulls every bound field on the activity and detaches
 * the four click listeners. The binding works for one bind and one unbind, because clearing the
 * target reference on the first unbind is what marks it as used.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class DisplayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private DisplayDetailActivity target;

  /**
   * The four views that got click listeners, kept here so unbind can still reach them after the
   * activity's own fields have been nulled.
   */
  private View imageView;
  private View minusButton;
  private View plusButton;
  private View sendButton;

  /**
   * Every lookup is required: ButterKnife's findRequiredView and findRequiredViewAsType throw,
   * naming the field in the message, when the id is absent from source or the view has a different
   * class, so a layout that drops or retypes any of these views fails here at bind time.
   */
  public DisplayDetailActivity_ViewBinding(DisplayDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener: it is first found
    // untyped, then cast for the field, then given the listener.
    View view;
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlDisplayDetailContainer, "field 'rlContainer'", RelativeLayout.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.svDisplayDetailContainer, "field 'scrollViewContainer'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDisplayTitle = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailTitle, "field 'tvDisplayTitle'", TextView.class);
    // The description names both the field and the click method, so a missing header image is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.ivDisplayDetailHeaderImage, "field 'ivDisplayImage' and method 'onClickImage'");
    target.ivDisplayImage = Utils.castView(view, R.id.ivDisplayDetailHeaderImage, "field 'ivDisplayImage'", ImageView.class);
    // Saved so unbind can remove the listener set on the next line.
    imageView = view;
    // Taps on the header image reach the activity's onClickImage through ImageClickListener.
    view.setOnClickListener(new ImageClickListener(this, target));
    target.tvDetalleDiscount = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailHeaderDescuento, "field 'tvDetalleDiscount'", TextView.class);
    target.tvDevolucion = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailHeaderCategoryDevolucion, "field 'tvDevolucion'", TextView.class);
    target.displayPvpUnidad = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesPvpUd, "field 'displayPvpUnidad'", TextView.class);
    target.displayCesionUnidad = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesCesionUd, "field 'displayCesionUnidad'", TextView.class);
    target.displayCesionFmt = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesCesionFmt, "field 'displayCesionFmt'", TextView.class);
    target.displayPvpFmt = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesPvpFmt, "field 'displayPvpFmt'", TextView.class);
    target.displayDescuentoNormal = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesDescNormal, "field 'displayDescuentoNormal'", TextView.class);
    target.displayDescuentoExtra = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesDescExtra, "field 'displayDescuentoExtra'", TextView.class);
    target.displayDescuentoTotal = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailPricesDescTotal, "field 'displayDescuentoTotal'", TextView.class);
    target.tvVentajaCli = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailVentajasClienteBody, "field 'tvVentajaCli'", TextView.class);
    target.tvVentajaFra = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailVentajasFranquiciadoBody, "field 'tvVentajaFra'", TextView.class);
    target.llComponentesContainer = Utils.findRequiredViewAsType(source, R.id.llDisplayDetailComponentesContainer, "field 'llComponentesContainer'", LinearLayout.class);
    target.llComponentesRowsContainer = Utils.findRequiredViewAsType(source, R.id.llDisplayDetailComponentesRowsContainer, "field 'llComponentesRowsContainer'", LinearLayout.class);
    // Minus button, bound the same way; its clicks reach onClickMenos together with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.ibDisplayDetailFooterMenos, "field 'btDisplayMenos' and method 'onClickMenos'");
    target.btDisplayMenos = Utils.castView(view, R.id.ibDisplayDetailFooterMenos, "field 'btDisplayMenos'", ImageButton.class);
    minusButton = view;
    view.setOnClickListener(new DecreaseClickListener(this, target));
    target.etDisplayCantidad = Utils.findRequiredViewAsType(source, R.id.etDisplayDetailFooterCantidad, "field 'etDisplayCantidad'", EditText.class);
    // Plus button, bound the same way; its clicks reach onClickMas together with the clicked view.
    view = Utils.findRequiredView(source, R.id.ibDisplayDetailFooterMas, "field 'btDisplayMas' and method 'onClickMas'");
    target.btDisplayMas = Utils.castView(view, R.id.ibDisplayDetailFooterMas, "field 'btDisplayMas'", ImageButton.class);
    plusButton = view;
    view.setOnClickListener(new IncreaseClickListener(this, target));
    target.tvFooterCantPos = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailFooterCantPos, "field 'tvFooterCantPos'", TextView.class);
    target.tvFooterCantTotal = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailFooterCantTotal, "field 'tvFooterCantTotal'", TextView.class);
    target.tvFooterTotal = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailFooterTotal, "field 'tvFooterTotal'", TextView.class);
    // Send button; its clicks reach onClickEnviar, the same routine ConfirmDialogListener calls
    // from the dialog.
    view = Utils.findRequiredView(source, R.id.bDisplayDetailFooterSolicitar, "field 'btDisplaySolicitar' and method 'onClickEnviar'");
    target.btDisplaySolicitar = Utils.castView(view, R.id.bDisplayDetailFooterSolicitar, "field 'btDisplaySolicitar'", Button.class);
    sendButton = view;
    view.setOnClickListener(new SendClickListener(this, target));
    target.flProgressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_detalle, "field 'flProgressContainer'", FrameLayout.class);
    target.tvDisplayCode = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailCode, "field 'tvDisplayCode'", TextView.class);
    target.tvDisplayUnits = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetailUnits, "field 'tvDisplayUnits'", TextView.class);
    target.llDescExtraContainer = Utils.findRequiredViewAsType(source, R.id.ll_display_detail_desc_extra_container, "field 'llDescExtraContainer'", LinearLayout.class);
    target.swPricesWithoutIva = Utils.findRequiredViewAsType(source, R.id.sw_prices_without_iva, "field 'swPricesWithoutIva'", Switch.class);
    target.ll_return_dates = Utils.findRequiredViewAsType(source, R.id.ll_display_detail_return, "field 'll_return_dates'", LinearLayout.class);
    target.start_return_date = Utils.findRequiredViewAsType(source, R.id.tv_display_detail_start_date_return, "field 'start_return_date'", TextView.class);
    target.end_return_date = Utils.findRequiredViewAsType(source, R.id.tv_display_detail_end_date_return, "field 'end_return_date'", TextView.class);
    target.layout_request_deferred = Utils.findRequiredViewAsType(source, R.id.ll_request_deferred_payment, "field 'layout_request_deferred'", LinearLayout.class);
    target.checkBox_request_deferred = Utils.findRequiredViewAsType(source, R.id.checkBox_request_deferred, "field 'checkBox_request_deferred'", CheckBox.class);
    target.request_deferred_description = Utils.findRequiredViewAsType(source, R.id.tvDisplayDetail_deferred_payment_description, "field 'request_deferred_description'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, while the local copy is still used to reach the activity.
    this.target = null;

    // Nulling these fields drops the activity's references to the layout's views.
    target.rlContainer = null;
    target.scrollViewContainer = null;
    target.toolbar = null;
    target.tvDisplayTitle = null;
    target.ivDisplayImage = null;
    target.tvDetalleDiscount = null;
    target.tvDevolucion = null;
    target.displayPvpUnidad = null;
    target.displayCesionUnidad = null;
    target.displayCesionFmt = null;
    target.displayPvpFmt = null;
    target.displayDescuentoNormal = null;
    target.displayDescuentoExtra = null;
    target.displayDescuentoTotal = null;
    target.tvVentajaCli = null;
    target.tvVentajaFra = null;
    target.llComponentesContainer = null;
    target.llComponentesRowsContainer = null;
    target.btDisplayMenos = null;
    target.etDisplayCantidad = null;
    target.btDisplayMas = null;
    target.tvFooterCantPos = null;
    target.tvFooterCantTotal = null;
    target.tvFooterTotal = null;
    target.btDisplaySolicitar = null;
    target.flProgressContainer = null;
    target.tvDisplayCode = null;
    target.tvDisplayUnits = null;
    target.llDescExtraContainer = null;
    target.swPricesWithoutIva = null;
    target.ll_return_dates = null;
    target.start_return_date = null;
    target.end_return_date = null;
    target.layout_request_deferred = null;
    target.checkBox_request_deferred = null;
    target.request_deferred_description = null;

    // Listeners are removed through the saved views, since the activity's fields are already null;
    // this also drops each listener's reference to the activity.
    imageView.setOnClickListener(null);
    imageView = null;
    minusButton.setOnClickListener(null);
    minusButton = null;
    plusButton.setOnClickListener(null);
    plusButton = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
