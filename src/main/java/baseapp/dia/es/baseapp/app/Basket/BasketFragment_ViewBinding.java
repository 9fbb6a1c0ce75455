/*
 * Connects the basket screen's layout to BasketFragment by finding each required view by id and
 * storing it in a fragment field. It also routes four buttons to fragment handlers through
 * debounced click listeners. The constructor first lets the base class bind its own views, then
 * binds this screen's views. unbind later reverses all of this and may run only once per binding.
 * After it runs, the fragment's view fields are null and the buttons no longer call back into it.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class BasketFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields; a null value here marks the binding as already
   * cleared.
   */
  private BasketFragment fragment;

  /**
   * This and the next three fields keep the clickable views, so unbind can detach their listeners
   * even where the fragment has no field for the view.
   */
  private View deleteFilterView;

  private View goCatalogueView;

  private View placeOrderView;

  private View saveOrderView;

  public BasketFragment_ViewBinding(final BasketFragment fragment, View source) {
    super(fragment, source);

    this.fragment = fragment;

    // Reused for each clickable view, because these need both a field assignment and a listener
    // from a single lookup.
    View view;
    // Each lookup fails with an exception whose message includes the quoted field name if the id
    // is missing or the view has a different type.
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_basket_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.recViewBasket = Utils.findRequiredViewAsType(source, R.id.rv_basket_fragment, "field 'recViewBasket'", RecyclerView.class);
    fragment.llBasketbar = Utils.findRequiredViewAsType(source, R.id.ll_basketbar, "field 'llBasketbar'", LinearLayout.class);
    fragment.nsvEmptyBasket = Utils.findRequiredViewAsType(source, R.id.nsv_empty_basket, "field 'nsvEmptyBasket'", NestedScrollView.class);
    fragment.nsvEmptyBasketFilter = Utils.findRequiredViewAsType(source, R.id.nsv_empty_basket_filter, "field 'nsvEmptyBasketFilter'", NestedScrollView.class);
    fragment.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    fragment.secoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_seco, "field 'secoBtos'", TextView.class);
    fragment.refrigeradoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_refrigerado, "field 'refrigeradoBtos'", TextView.class);
    fragment.congeladoBtos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_btos_congelado, "field 'congeladoBtos'", TextView.class);
    fragment.unidadesTotal = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_articulos_unidad, "field 'unidadesTotal'", TextView.class);
    fragment.totalWithIva = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_price_with_iva, "field 'totalWithIva'", TextView.class);
    // The view is found first and cast separately, so the same instance can be stored in the field
    // and also given the listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.bt_basket_save_order, "field 'btSaveOrder' and method 'onClickSaveOrder'");
    fragment.btSaveOrder = Utils.castView(view, R.id.bt_basket_save_order, "field 'btSaveOrder'", Button.class);
    saveOrderView = view;
    // The debouncing listener collapses rapid repeated taps, so onClickSaveOrder is not run twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickSaveOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_basket_place_order, "field 'btPlaceOrder' and method 'onClickPlaceOrder'");
    fragment.btPlaceOrder = Utils.castView(view, R.id.bt_basket_place_order, "field 'btPlaceOrder'", Button.class);
    placeOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickPlaceOrder();
      }
    });
    fragment.flProgressContainerBasket = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_basket, "field 'flProgressContainerBasket'", FrameLayout.class);
    fragment.tvBasketTotalArticles = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_articles, "field 'tvBasketTotalArticles'", TextView.class);
    fragment.tvBasketTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basket_total_bultos, "field 'tvBasketTotalBultos'", TextView.class);
    fragment.summaryBasketDesplegableClickable = Utils.findRequiredViewAsType(source, R.id.summary_basket_desplegable_clickable, "field 'summaryBasketDesplegableClickable'", FrameLayout.class);
    fragment.llBasketDesplegableInfo = Utils.findRequiredViewAsType(source, R.id.ll_basket_desplegable_info, "field 'llBasketDesplegableInfo'", LinearLayout.class);
    fragment.arrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'arrowImage'", ImageView.class);
    // The empty-basket button is cast to AppCompatButton, unlike the Button type used for the save
    // and place-order buttons.
    view = Utils.findRequiredView(source, R.id.bt_empty_basket_go_catalogue, "field 'btEmptyBasketGoCatalogue' and method 'onClickGoCatalog'");
    fragment.btEmptyBasketGoCatalogue = Utils.castView(view, R.id.bt_empty_basket_go_catalogue, "field 'btEmptyBasketGoCatalogue'", AppCompatButton.class);
    goCatalogueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickGoCatalog();
      }
    });
    fragment.flBasketPlaceOrder = Utils.findRequiredViewAsType(source, R.id.fl_basket_place_order, "field 'flBasketPlaceOrder'", FrameLayout.class);
    fragment.flEmptyBasketGoCatalogue = Utils.findRequiredViewAsType(source, R.id.fl_empty_basket_go_catalogue, "field 'flEmptyBasketGoCatalogue'", FrameLayout.class);
    fragment.flEmptyListFilterDelete = Utils.findRequiredViewAsType(source, R.id.fl_empty_list_filter_delete, "field 'flEmptyListFilterDelete'", FrameLayout.class);
    // This view only gets a listener and has no fragment field, so only deleteFilterView holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.bt_empty_list_filter_delete, "method 'onClickDeleteFilter'");
    deleteFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClickDeleteFilter();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local first so the check and the clearing work on one value; a
    // second unbind finds null and throws.
    BasketFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so the binding counts as spent even if a later step
    // throws.
    this.fragment = null;

    // Nulling these drops the fragment's references to the views so they are not used after the
    // view is torn down; every field set in the constructor is cleared here.
    fragment.swipeRefreshLayout = null;
    fragment.recViewBasket = null;
    fragment.llBasketbar = null;
    fragment.nsvEmptyBasket = null;
    fragment.nsvEmptyBasketFilter = null;
    fragment.rvChips = null;
    fragment.secoBtos = null;
    fragment.refrigeradoBtos = null;
    fragment.congeladoBtos = null;
    fragment.unidadesTotal = null;
    fragment.totalWithIva = null;
    fragment.btSaveOrder = null;
    fragment.btPlaceOrder = null;
    fragment.flProgressContainerBasket = null;
    fragment.tvBasketTotalArticles = null;
    fragment.tvBasketTotalBultos = null;
    fragment.summaryBasketDesplegableClickable = null;
    fragment.llBasketDesplegableInfo = null;
    fragment.arrowImage = null;
    fragment.btEmptyBasketGoCatalogue = null;
    fragment.flBasketPlaceOrder = null;
    fragment.flEmptyBasketGoCatalogue = null;
    fragment.flEmptyListFilterDelete = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from keeping
    // it reachable or calling into it after unbind.
    saveOrderView.setOnClickListener(null);
    saveOrderView = null;

    placeOrderView.setOnClickListener(null);
    placeOrderView = null;

    goCatalogueView.setOnClickListener(null);
    goCatalogueView = null;

    deleteFilterView.setOnClickListener(null);
    deleteFilterView = null;

    // The base class is unbound last, after this subclass has cleared its own bindings, which
    // mirrors the order used in the constructor.
    super.unbind();
  }
}
