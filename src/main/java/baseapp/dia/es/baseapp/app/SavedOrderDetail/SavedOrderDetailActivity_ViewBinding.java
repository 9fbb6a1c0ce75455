/*
 * Looks up every view the saved-order detail screen uses inside a source view and stores each one
 * in the matching field of the activity. It also attaches a click listener to each of the three
 * buttons: delete, add to basket and edit basket. The constructor does all lookups at once, so a
 * missing or mistyped view fails at binding time rather than at first use. The binding holds the
 * activity and the three button views as its state, and unbind releases them in a fixed order and
 * can succeed only once.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class SavedOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings are already cleared, which
   * unbind uses as its once-only guard.
   */
  private SavedOrderDetailActivity target;

  /**
   * The button views are kept here, apart from the activity's fields, so unbind can still reach
   * them to detach their listeners.
   */
  private View viewDeleteButton;

  private View viewAddBasketButton;

  private View viewEditBasketButton;

  /**
   * The source must already contain the whole layout. Each required lookup throws with its
   * description text if the id is absent, and the typed lookups also throw if the view is of a
   * different class, so one missing view aborts the whole binding.
   */
  public SavedOrderDetailActivity_ViewBinding(final SavedOrderDetailActivity target,
      View source) {
    this.target = target;

    // This is reused as scratch for each button: found as a plain View, cast into the typed field,
    // saved for unbind, then given its listener.
    View view;
    target.tvSavedDetailOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_order_title, "field 'tvSavedDetailOrderTitle'", TextView.class);
    target.tvSavedDetailOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_order_total_price, "field 'tvSavedDetailOrderTotalPrice'", TextView.class);
    target.tvSavedDetailOrderDatetime = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_order_datetime, "field 'tvSavedDetailOrderDatetime'", TextView.class);
    target.tvSavedDetailOrderArticles = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_order_articles, "field 'tvSavedDetailOrderArticles'", TextView.class);
    target.tvSavedDetailOrderBtos = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_order_btos, "field 'tvSavedDetailOrderBtos'", TextView.class);
    target.tvSavedDetailHeaderTagPteEnvio = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_header_tag_pte_envio, "field 'tvSavedDetailHeaderTagPteEnvio'", TextView.class);
    target.tvSavedDetailHeaderTagCancelado = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_header_tag_cancelado, "field 'tvSavedDetailHeaderTagCancelado'", TextView.class);
    target.tvSavedDetailHeaderTagEnRuta = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_header_tag_en_ruta, "field 'tvSavedDetailHeaderTagEnRuta'", TextView.class);
    target.tvSavedDetailHeaderTagEntregado = Utils.findRequiredViewAsType(source, R.id.tv_saved_detail_header_tag_entregado, "field 'tvSavedDetailHeaderTagEntregado'", TextView.class);
    target.rvSavedDetailProducts = Utils.findRequiredViewAsType(source, R.id.rv_saved_detail_products, "field 'rvSavedDetailProducts'", RecyclerView.class);
    // The delete id fills the field btSavedDetailCancel. The description names both the field and
    // the method, so a lookup error reports both.
    view = Utils.findRequiredView(source, R.id.bt_saved_detail_delete, "field 'btSavedDetailCancel' and method 'onClickDetail'");
    target.btSavedDetailCancel = Utils.castView(view, R.id.bt_saved_detail_delete, "field 'btSavedDetailCancel'", Button.class);
    viewDeleteButton = view;
    // Each listener is built from this binding and the activity, and each button gets a different
    // listener class, so the three buttons do not share one handler instance.
    view.setOnClickListener(new DetailButtonClickListener(this, target));
    target.flSavedDetailAddBasket = Utils.findRequiredViewAsType(source, R.id.fl_saved_detail_add_basket, "field 'flSavedDetailAddBasket'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_saved_detail_add_basket, "field 'btSavedDetailAddBasket' and method 'onClickDetail'");
    target.btSavedDetailAddBasket = Utils.castView(view, R.id.bt_saved_detail_add_basket, "field 'btSavedDetailAddBasket'", Button.class);
    viewAddBasketButton = view;
    view.setOnClickListener(new DetailRowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.bt_saved_detail_edit_basket, "field 'btSavedDetailEditBasket' and method 'onClickDetail'");
    target.btSavedDetailEditBasket = Utils.castView(view, R.id.bt_saved_detail_edit_basket, "field 'btSavedDetailEditBasket'", Button.class);
    viewEditBasketButton = view;
    view.setOnClickListener(new DetailItemClickListener(this, target));
    // From here on, lookups only fill fields and attach no listeners. Every one is still required,
    // so a layout lacking any of these ids makes the constructor throw.
    target.flProgressContainerDetalle = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_detalle, "field 'flProgressContainerDetalle'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srSavedOrderDetailList = Utils.findRequiredViewAsType(source, R.id.sr_saved_order_detail_list, "field 'srSavedOrderDetailList'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_saved_order_detail, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.flDisabledButtonsLayer = Utils.findRequiredViewAsType(source, R.id.fl_disabled_buttons_layer, "field 'flDisabledButtonsLayer'", FrameLayout.class);
    target.flSavedDetailEditBasket = Utils.findRequiredViewAsType(source, R.id.fl_saved_detail_edit_basket, "field 'flSavedDetailEditBasket'", FrameLayout.class);
    target.llNoArtcilesAvailable = Utils.findRequiredViewAsType(source, R.id.ll_saved_order_detail_no_disponible, "field 'llNoArtcilesAvailable'", LinearLayout.class);
    target.saved_detail_header_edit = Utils.findRequiredViewAsType(source, R.id.ll_saved_detail_header_edit, "field 'saved_detail_header_edit'", LinearLayout.class);
    target.saved_detail_header = Utils.findRequiredViewAsType(source, R.id.rl_saved_detail_header, "field 'saved_detail_header'", RelativeLayout.class);
    target.basketSummaryTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketSummaryTotalBultos'", TextView.class);
    target.basketSummaryTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketSummaryTotalProducts'", TextView.class);
    target.basketSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketSummaryTotalPrice'", TextView.class);
    target.focusCatcher = Utils.findRequiredViewAsType(source, R.id.focus_catcher, "field 'focusCatcher'", EditText.class);
    target.checkBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_saved_detail_select_all, "field 'checkBoxSelectAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then hits the null check and throws IllegalStateException instead of touching views
    // that were already released.
    SavedOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the activity keeps no view references. Activity code
    // that runs after unbind will read null from any of these fields.
    target.tvSavedDetailOrderTitle = null;
    target.tvSavedDetailOrderTotalPrice = null;
    target.tvSavedDetailOrderDatetime = null;
    target.tvSavedDetailOrderArticles = null;
    target.tvSavedDetailOrderBtos = null;
    target.tvSavedDetailHeaderTagPteEnvio = null;
    target.tvSavedDetailHeaderTagCancelado = null;
    target.tvSavedDetailHeaderTagEnRuta = null;
    target.tvSavedDetailHeaderTagEntregado = null;
    target.rvSavedDetailProducts = null;
    target.btSavedDetailCancel = null;
    target.flSavedDetailAddBasket = null;
    target.btSavedDetailAddBasket = null;
    target.btSavedDetailEditBasket = null;
    target.flProgressContainerDetalle = null;
    target.toolbar = null;
    target.srSavedOrderDetailList = null;
    target.coordinatorLayout = null;
    target.flDisabledButtonsLayer = null;
    target.flSavedDetailEditBasket = null;
    target.llNoArtcilesAvailable = null;
    target.saved_detail_header_edit = null;
    target.saved_detail_header = null;
    target.basketSummaryTotalBultos = null;
    target.basketSummaryTotalProducts = null;
    target.basketSummaryTotalPrice = null;
    target.focusCatcher = null;
    target.checkBoxSelectAll = null;

    // The listeners are removed through the saved button references, because the activity's button
    // fields were already nulled above. Each listener was created with this binding and the
    // activity, so clearing it stops the views from keeping those objects reachable.
    viewDeleteButton.setOnClickListener(null);
    viewDeleteButton = null;
    viewAddBasketButton.setOnClickListener(null);
    viewAddBasketButton = null;
    viewEditBasketButton.setOnClickListener(null);
    viewEditBasketButton = null;
  }
}
