/*
 * Connects a catalogue fragment's fields to views in its layout, sends view events to the
 * fragment's methods, and later undoes both. The constructor runs the parent binding first. It
 * then looks up each view by id, casting it where the field needs a specific type, and attaches
 * listeners that pass editor actions and debounced clicks to the fragment. The fragment and every
 * view with a listener are kept in fields so that unbind can null the fragment's fields, detach
 * the listeners and then hand over to the parent's unbind.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public final class CatalogoFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  /**
   * Stays set until unbind runs; null means the bindings were already cleared, which unbind
   * checks.
   */
  private CatalogoFragment target;

  /**
   * Views with listeners are kept here so that unbind can detach those listeners after the
   * fragment's own fields are nulled.
   */
  private View bluetoothScannerView;

  private View goBasketButtonView;

  private View continueShoppingButtonView;

  private View catalogueFilterFabView;

  private View emptyListFilterDeleteView;

  public CatalogoFragment_ViewBinding(final CatalogoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has the
    // wrong type; the quoted description is used in that error message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_catalago_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recViewCatalago = Utils.findRequiredViewAsType(source, R.id.rv_catalago_fragment, "field 'recViewCatalago'", RecyclerView.class);
    target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
    target.llBasketbar = Utils.findRequiredViewAsType(source, R.id.ll_basketbar, "field 'llBasketbar'", LinearLayout.class);
    target.basketSummaryTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketSummaryTotalBultos'", TextView.class);
    target.basketSummaryTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketSummaryTotalProducts'", TextView.class);
    target.flProgressContainerCatalogo = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_catalogo, "field 'flProgressContainerCatalogo'", FrameLayout.class);
    // The view is looked up once and then cast, so the field and the listener share the same
    // reference.
    view = Utils.findRequiredView(source, R.id.et_bluetooth_scanner, "field 'etBluetoothScanner' and method 'onEditorAction'");
    target.etBluetoothScanner = Utils.castView(view, R.id.et_bluetooth_scanner, "field 'etBluetoothScanner'", EditText.class);
    bluetoothScannerView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Only the action id and the key event are passed on; the fragment's boolean result tells
        // the TextView whether the action was consumed.
        return target.onEditorAction(p1, p2);
      }
    });
    target.basketSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketSummaryTotalPrice'", TextView.class);
    target.nsvEmptyBasketFilter = Utils.findRequiredViewAsType(source, R.id.nsv_empty_catalogo_filter, "field 'nsvEmptyBasketFilter'", NestedScrollView.class);
    target.flBtnCatalogoGoBasket = Utils.findRequiredViewAsType(source, R.id.fl_btn_catalogo_go_basket, "field 'flBtnCatalogoGoBasket'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_catalogo_go_basket, "field 'btCatalogoGoBasket' and method 'onClickGoBasket'");
    target.btCatalogoGoBasket = Utils.castView(view, R.id.btn_catalogo_go_basket, "field 'btCatalogoGoBasket'", Button.class);
    goBasketButtonView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after an accepted one, so
    // a quick double tap runs onClickGoBasket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoBasket();
      }
    });
    target.flBtnCatalogoContinueShopping = Utils.findRequiredViewAsType(source, R.id.fl_btn_catalogo_continue_shopping, "field 'flBtnCatalogoContinueShopping'", FrameLayout.class);
    // This button and the empty-list delete button both call onClickDeleteFilter, so changes to
    // that method affect both.
    view = Utils.findRequiredView(source, R.id.btn_catalogo_continue_shopping, "field 'btCatalogoContinueShopping' and method 'onClickDeleteFilter'");
    target.btCatalogoContinueShopping = Utils.castView(view, R.id.btn_catalogo_continue_shopping, "field 'btCatalogoContinueShopping'", Button.class);
    continueShoppingButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_catalogue_filter, "field 'fabCatalogueFilter' and method 'onClickFabCatalogueFilter'");
    target.fabCatalogueFilter = Utils.castView(view, R.id.fab_catalogue_filter, "field 'fabCatalogueFilter'", FloatingActionButton.class);
    catalogueFilterFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFabCatalogueFilter();
      }
    });
    target.flEmptyListFilterDelete = Utils.findRequiredViewAsType(source, R.id.fl_empty_list_filter_delete, "field 'flEmptyListFilterDelete'", FrameLayout.class);
    // This button has no fragment field; it is bound only for its click listener, and the view is
    // kept solely so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.bt_empty_list_filter_delete, "method 'onClickDeleteFilter'");
    emptyListFilterDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteFilter();
      }
    });
  }

  @Override
  public void unbind() {
    CatalogoFragment target = this.target;
    // unbind may run only once per binding; a second call fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment keeps no references to the views once it is
    // unbound.
    target.swipeRefreshLayout = null;
    target.recViewCatalago = null;
    target.rvChips = null;
    target.llBasketbar = null;
    target.basketSummaryTotalBultos = null;
    target.basketSummaryTotalProducts = null;
    target.flProgressContainerCatalogo = null;
    target.etBluetoothScanner = null;
    target.basketSummaryTotalPrice = null;
    target.nsvEmptyBasketFilter = null;
    target.flBtnCatalogoGoBasket = null;
    target.btCatalogoGoBasket = null;
    target.flBtnCatalogoContinueShopping = null;
    target.btCatalogoContinueShopping = null;
    target.fabCatalogueFilter = null;
    target.flEmptyListFilterDelete = null;

    ((TextView) bluetoothScannerView).setOnEditorActionListener(null);
    bluetoothScannerView = null;
    goBasketButtonView.setOnClickListener(null);
    goBasketButtonView = null;
    continueShoppingButtonView.setOnClickListener(null);
    continueShoppingButtonView = null;
    catalogueFilterFabView.setOnClickListener(null);
    catalogueFilterFabView = null;
    emptyListFilterDeleteView.setOnClickListener(null);
    emptyListFilterDeleteView = null;

    // The parent's unbind runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
