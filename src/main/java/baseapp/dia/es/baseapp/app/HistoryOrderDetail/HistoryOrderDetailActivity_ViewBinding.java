/*
 * Binds the history order detail screen's layout to HistoryOrderDetailActivity using ButterKnife's
 * runtime helpers. The constructor looks up each view by resource id, casts it and stores it in a
 * field of the activity. It wires the cancel, add-to-basket and edit buttons to the activity's
 * single onClickDetail handler and resolves four colours from resources. unbind reverses this
 * once, clearing the view fields and detaching the three click listeners, and a second call
 * throws.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

/**
 * Holds the activity and the three clickable views between construction and unbind, so that unbind
 * can undo exactly what the constructor attached.
 */
public final class HistoryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it first; unbind uses that null to detect
   * a repeated call.
   */
  private HistoryOrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this button; the activity's own
   * button field is cleared separately.
   */
  private View cancelButtonView;

  private View addBasketButtonView;

  private View editButtonView;

  /**
   * The source view must contain every id listed below. Utils.findRequiredView and
   * findRequiredViewAsType throw when an id is missing or the type does not match, and they put
   * the quoted description string in the error message.
   */
  public HistoryOrderDetailActivity_ViewBinding(final HistoryOrderDetailActivity target, View source) {
    this.target = target;

    // Reused for each of the three buttons, because each needs its raw View for both the cast
    // field and the listener.
    View view;
    target.rlHistoryDetailHeader = Utils.findRequiredViewAsType(source, R.id.rl_history_detail_header, "field 'rlHistoryDetailHeader'", RelativeLayout.class);
    target.tvHistoryDetailOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_title, "field 'tvHistoryDetailOrderTitle'", TextView.class);
    target.tvHistoryDetailOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_total_price, "field 'tvHistoryDetailOrderTotalPrice'", TextView.class);
    target.tvHistoryDetailOrderDatetime = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_datetime, "field 'tvHistoryDetailOrderDatetime'", TextView.class);
    target.tvHistoryDetailOrderArticles = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_articles, "field 'tvHistoryDetailOrderArticles'", TextView.class);
    target.tvHistoryDetailOrderBtos = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_btos, "field 'tvHistoryDetailOrderBtos'", TextView.class);
    target.tvOrderCreatedBy = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_order_created_by, "field 'tvOrderCreatedBy'", TextView.class);
    target.tvHistoryDetailHeaderTagPteEnvio = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_header_tag_pte_envio, "field 'tvHistoryDetailHeaderTagPteEnvio'", TextView.class);
    target.tvHistoryDetailHeaderTagCancelado = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_header_tag_cancelado, "field 'tvHistoryDetailHeaderTagCancelado'", TextView.class);
    target.tvHistoryDetailHeaderTagEnRuta = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_header_tag_en_ruta, "field 'tvHistoryDetailHeaderTagEnRuta'", TextView.class);
    target.tvHistoryDetailHeaderTagEntregado = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_header_tag_entregado, "field 'tvHistoryDetailHeaderTagEntregado'", TextView.class);
    // The field tvHistoryDetailHeaderTagNotSent is filled from the id tv_order_not_send, not from
    // an id in the tv_history_detail_header_tag family.
    target.tvHistoryDetailHeaderTagNotSent = Utils.findRequiredViewAsType(source, R.id.tv_order_not_send, "field 'tvHistoryDetailHeaderTagNotSent'", TextView.class);
    // The field tvHistoryDetailHeaderTagEnviado is filled from the id
    // tv_history_detail_header_tag_en_almacen.
    target.tvHistoryDetailHeaderTagEnviado = Utils.findRequiredViewAsType(source, R.id.tv_history_detail_header_tag_en_almacen, "field 'tvHistoryDetailHeaderTagEnviado'", TextView.class);
    target.rvHistoryDetailProducts = Utils.findRequiredViewAsType(source, R.id.rv_history_detail_products, "field 'rvHistoryDetailProducts'", RecyclerView.class);
    target.flHistoryDetailCancel = Utils.findRequiredViewAsType(source, R.id.fl_history_detail_cancel, "field 'flHistoryDetailCancel'", FrameLayout.class);
    // The lookup and the cast are separate steps, so one found view serves both as the typed
    // Button field and as the saved view that receives the listener. The description names both
    // the field and the method that depend on this id.
    view = Utils.findRequiredView(source, R.id.bt_history_detail_cancel, "field 'btHistoryDetailCancel' and method 'onClickDetail'");
    target.btHistoryDetailCancel = Utils.castView(view, R.id.bt_history_detail_cancel, "field 'btHistoryDetailCancel'", Button.class);
    cancelButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // passing a click to doClick, which keeps double taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons call the same handler, so onClickDetail must tell them apart from the
        // clicked view, for example by its id.
        target.onClickDetail(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_history_detail_add_basket, "field 'btHistoryDetailAddBasket' and method 'onClickDetail'");
    target.btHistoryDetailAddBasket = Utils.castView(view, R.id.bt_history_detail_add_basket, "field 'btHistoryDetailAddBasket'", Button.class);
    addBasketButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDetail(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_history_detail_edit, "field 'btHistoryDetailEdit' and method 'onClickDetail'");
    target.btHistoryDetailEdit = Utils.castView(view, R.id.bt_history_detail_edit, "field 'btHistoryDetailEdit'", Button.class);
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDetail(clickedView);
      }
    });
    // The remaining lookups only assign fields and attach no listeners, so unbind just sets them
    // to null.
    target.flProgressContainerDetalle = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_detalle, "field 'flProgressContainerDetalle'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srHistoryOrderDetailList = Utils.findRequiredViewAsType(source, R.id.sr_history_order_detail_list, "field 'srHistoryOrderDetailList'", SwipeRefreshLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_history_order_detail, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.flDisabledButtonsLayer = Utils.findRequiredViewAsType(source, R.id.fl_disabled_buttons_layer, "field 'flDisabledButtonsLayer'", FrameLayout.class);
    target.flHistoryDetailEdit = Utils.findRequiredViewAsType(source, R.id.fl_history_detail_edit, "field 'flHistoryDetailEdit'", FrameLayout.class);
    target.flHistoryDetailAddBasket = Utils.findRequiredViewAsType(source, R.id.fl_history_detail_add_basket, "field 'flHistoryDetailAddBasket'", FrameLayout.class);
    target.llNoArtcilesAvailable = Utils.findRequiredViewAsType(source, R.id.ll_history_order_detail_no_disponible, "field 'llNoArtcilesAvailable'", LinearLayout.class);
    target.flHistoryDetailMainButtons = Utils.findRequiredViewAsType(source, R.id.fl_history_detail_main_buttons, "field 'flHistoryDetailMainButtons'", FrameLayout.class);
    target.llHistoryDetailSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_select_all, "field 'llHistoryDetailSelectAll'", LinearLayout.class);
    target.llHistoryDetailHeaderEdit = Utils.findRequiredViewAsType(source, R.id.ll_history_detail_header_edit, "field 'llHistoryDetailHeaderEdit'", LinearLayout.class);
    target.basketSummaryTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketSummaryTotalBultos'", TextView.class);
    target.basketSummaryTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketSummaryTotalProducts'", TextView.class);
    target.basketSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketSummaryTotalPrice'", TextView.class);
    target.checkBoxSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_history_detail_select_all, "field 'checkBoxSelectAll'", CheckBox.class);
    target.focusCatcher = Utils.findRequiredViewAsType(source, R.id.focus_catcher, "field 'focusCatcher'", EditText.class);
    // Takes the context from the bound view, so the colours are resolved against that view's
    // resources and theme.
    Context context = source.getContext();
    // ContextCompat.getColor returns a packed ARGB int on every API level. These four int fields
    // are set once here and are not reset by unbind.
    target.white = ContextCompat.getColor(context, R.color.white);
    // The field white80Alpha is filled from the colour resource nd_gray.
    target.white80Alpha = ContextCompat.getColor(context, R.color.nd_gray);
    target.primaryColor = ContextCompat.getColor(context, R.color.colorPrimary);
    target.redDisabled = ContextCompat.getColor(context, R.color.red_disabled);
  }

  /**
   * Call this only once, after the bound views are no longer needed, typically when the activity
   * is torn down.
   */
  @Override
  public void unbind() {
    HistoryOrderDetailActivity target = this.target;
    // A second call fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that even if a later step throws, the binding is
    // still marked as used.
    this.target = null;

    // Nulls every view field that the constructor set, so the activity no longer holds references
    // to the layout's views. The colour ints stay as they are.
    target.rlHistoryDetailHeader = null;
    target.tvHistoryDetailOrderTitle = null;
    target.tvHistoryDetailOrderTotalPrice = null;
    target.tvHistoryDetailOrderDatetime = null;
    target.tvHistoryDetailOrderArticles = null;
    target.tvHistoryDetailOrderBtos = null;
    target.tvOrderCreatedBy = null;
    target.tvHistoryDetailHeaderTagPteEnvio = null;
    target.tvHistoryDetailHeaderTagCancelado = null;
    target.tvHistoryDetailHeaderTagEnRuta = null;
    target.tvHistoryDetailHeaderTagEntregado = null;
    target.tvHistoryDetailHeaderTagNotSent = null;
    target.tvHistoryDetailHeaderTagEnviado = null;
    target.rvHistoryDetailProducts = null;
    target.flHistoryDetailCancel = null;
    target.btHistoryDetailCancel = null;
    target.btHistoryDetailAddBasket = null;
    target.btHistoryDetailEdit = null;
    target.flProgressContainerDetalle = null;
    target.toolbar = null;
    target.srHistoryOrderDetailList = null;
    target.coordinatorLayout = null;
    target.flDisabledButtonsLayer = null;
    target.flHistoryDetailEdit = null;
    target.flHistoryDetailAddBasket = null;
    target.llNoArtcilesAvailable = null;
    target.flHistoryDetailMainButtons = null;
    target.llHistoryDetailSelectAll = null;
    target.llHistoryDetailHeaderEdit = null;
    target.basketSummaryTotalBultos = null;
    target.basketSummaryTotalProducts = null;
    target.basketSummaryTotalPrice = null;
    target.checkBoxSelectAll = null;
    target.focusCatcher = null;

    // The listeners were anonymous classes that capture target. Removing them means the button
    // views no longer hold a reference to the activity, and clearing the saved views drops this
    // binding's references as well.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    addBasketButtonView.setOnClickListener(null);
    addBasketButtonView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
  }
}
