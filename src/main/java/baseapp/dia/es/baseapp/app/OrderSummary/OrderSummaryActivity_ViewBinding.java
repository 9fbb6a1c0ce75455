/*
 * Connects an OrderSummaryActivity to the views in its layout and to two click handlers, then
 * releases them again. The constructor looks up each view by resource id under the given source
 * view and stores it in a field of the activity. It also wires the confirm button and the info
 * area to the activity's onClickConfirmOrder and onClickInfo through Butter Knife's debouncing
 * listeners. unbind undoes all of this once: it nulls the activity's view fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.utils.view.CustomNestedRecyclerView;
import baseapp.dia.es.baseapp.app.utils.view.CustomNestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

import me.crosswall.lib.coverflow.core.PagerContainer;

public class OrderSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private OrderSummaryActivity target;

  /**
   * Kept so unbind can still remove the confirm button's listener after the activity's
   * btOrderConfirm field has been nulled.
   */
  private View btOrderConfirmView;

  /**
   * The info area has no field on the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View orderSummaryInfoView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and fields
   * assigned before that point stay set on the activity.
   */
  public OrderSummaryActivity_ViewBinding(final OrderSummaryActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears only in the exception message, naming the field that failed
    // to bind.
    target.toolbarOrderSummary = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbarOrderSummary'", Toolbar.class);
    target.flProgressContainerOrderSummary = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_order_summary, "field 'flProgressContainerOrderSummary'", FrameLayout.class);
    target.coverFlow = Utils.findRequiredViewAsType(source, R.id.cf_order_summary_banners, "field 'coverFlow'", PagerContainer.class);
    target.vpBanners = Utils.findRequiredViewAsType(source, R.id.vp_order_summary_banners, "field 'vpBanners'", ViewPager.class);
    target.recViewSuggest = Utils.findRequiredViewAsType(source, R.id.rv_order_suggest, "field 'recViewSuggest'", CustomNestedRecyclerView.class);
    target.customNestedScrollView = Utils.findRequiredViewAsType(source, R.id.customNestedScrollView, "field 'customNestedScrollView'", CustomNestedScrollView.class);
    target.linearLayoutOrderSuggest = Utils.findRequiredViewAsType(source, R.id.ll_order_suggest, "field 'linearLayoutOrderSuggest'", LinearLayout.class);
    target.secoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_seco, "field 'secoBtos'", TextView.class);
    target.refrigeradoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_refrigerado, "field 'refrigeradoBtos'", TextView.class);
    target.congeladoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_congelado, "field 'congeladoBtos'", TextView.class);
    target.unidadesTotal = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_articulos_unidad, "field 'unidadesTotal'", TextView.class);
    target.totalWithIva = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_price_with_iva, "field 'totalWithIva'", TextView.class);
    target.tvEmptyPromotions = Utils.findRequiredViewAsType(source, R.id.tv_empty_promotions, "field 'tvEmptyPromotions'", TextView.class);
    target.bannersContainer = Utils.findRequiredViewAsType(source, R.id.ll_order_summary_banners, "field 'bannersContainer'", LinearLayout.class);
    target.tvBasketTotalArticles = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_articles, "field 'tvBasketTotalArticles'", TextView.class);
    target.tvBasketTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_bultos, "field 'tvBasketTotalBultos'", TextView.class);
    target.summaryBasketDesplegableClickable = Utils.findRequiredViewAsType(source, R.id.summary_basket_desplegable_clickable, "field 'summaryBasketDesplegableClickable'", FrameLayout.class);
    target.llBasketDesplegableInfo = Utils.findRequiredViewAsType(source, R.id.ll_basket_desplegable_info, "field 'llBasketDesplegableInfo'", LinearLayout.class);
    target.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
    target.flOrderSummaryButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_order_summary_button_container, "field 'flOrderSummaryButtonContainer'", FrameLayout.class);
    // Fetched as a plain View first so the same instance can be cast into the Button field,
    // remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_order_confirm, "field 'btOrderConfirm' and method 'onClickConfirmOrder'");
    target.btOrderConfirm = Utils.castView(view, R.id.bt_order_confirm, "field 'btOrderConfirm'", Button.class);
    btOrderConfirmView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap triggers onClickConfirmOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirmOrder();
      }
    });
    // Bound only as a click target; the activity never gets a reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_order_summary_info, "method 'onClickInfo'");
    orderSummaryInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the field can be cleared before the activity's views are
    // released.
    OrderSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing first means a second unbind hits the check above and throws, instead of repeating
    // the work.
    this.target = null;

    target.toolbarOrderSummary = null;
    target.flProgressContainerOrderSummary = null;
    target.coverFlow = null;
    target.vpBanners = null;
    target.recViewSuggest = null;
    target.customNestedScrollView = null;
    target.linearLayoutOrderSuggest = null;
    target.secoBtos = null;
    target.refrigeradoBtos = null;
    target.congeladoBtos = null;
    target.unidadesTotal = null;
    target.totalWithIva = null;
    target.tvEmptyPromotions = null;
    target.bannersContainer = null;
    target.tvBasketTotalArticles = null;
    target.tvBasketTotalBultos = null;
    target.summaryBasketDesplegableClickable = null;
    target.llBasketDesplegableInfo = null;
    target.arrowImage = null;
    target.flOrderSummaryButtonContainer = null;
    target.btOrderConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive this binding no longer keep it reachable.
    btOrderConfirmView.setOnClickListener(null);
    btOrderConfirmView = null;
    orderSummaryInfoView.setOnClickListener(null);
    orderSummaryInfoView = null;
  }
}
