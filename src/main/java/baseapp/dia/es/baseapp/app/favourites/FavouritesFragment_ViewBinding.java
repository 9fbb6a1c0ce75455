/*
 * Binds FavouritesFragment's views and its two click handlers to the inflated layout, and clears
 * them again on unbind. The superclass constructor runs first and binds the toolbar fields. Each
 * field here is then looked up by id and checked for type, and construction fails if a required
 * view is missing. The two clickable views are kept in fields so unbind can remove their
 * listeners; super.unbind then clears the toolbar fields through its own target reference.
 */
package baseapp.dia.es.baseapp.app.favourites;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dia.comercial.franquicias.R;

public class FavouritesFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
  private FavouritesFragment target;

  /**
   * Kept only so unbind can detach the basket button's listener.
   */
  private View viewGoBasket;

  private View viewGoCatalogue;

  public FavouritesFragment_ViewBinding(final FavouritesFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_fav_fragment, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recViewFav = Utils.findRequiredViewAsType(source, R.id.rv_fav_fragment, "field 'recViewFav'", RecyclerView.class);
    target.flBtnFavGoBasket = Utils.findRequiredViewAsType(source, R.id.fl_btn_fav_go_basket, "field 'flBtnFavGoBasket'", FrameLayout.class);
    // The basket button is both a field and a click target, so it is found once as a plain View,
    // cast separately for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_fav_go_basket, "field 'btFavGoBasket' and method 'onClickGoBasket'");
    target.btFavGoBasket = Utils.castView(view, R.id.btn_fav_go_basket, "field 'btFavGoBasket'", Button.class);
    viewGoBasket = view;
    // ButterKnife's debouncing listener ignores further clicks until the reset it posts to the
    // main thread has run, so a quick double tap calls onClickGoBasket only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGoBasket();
      }
    });
    target.flProgressContainerFav = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_fav, "field 'flProgressContainerFav'", FrameLayout.class);
    target.nsvEmptyListFav = Utils.findRequiredViewAsType(source, R.id.nsv_empty_list_favourites, "field 'nsvEmptyListFav'", NestedScrollView.class);
    target.flEmptyListFavGoTo = Utils.findRequiredViewAsType(source, R.id.fl_empty_list_fav_go_to, "field 'flEmptyListFavGoTo'", FrameLayout.class);
    target.basketSummaryTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketSummaryTotalBultos'", TextView.class);
    target.basketSummaryTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketSummaryTotalProducts'", TextView.class);
    target.basketSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketSummaryTotalPrice'", TextView.class);
    // The empty-list button has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.bt_empty_list_fav_go_to, "method 'onClickGoCatalogue'");
    viewGoCatalogue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGoCatalogue();
      }
    });
  }

  /**
   * A second unbind throws. This class's fields are nulled and its listeners removed before
   * super.unbind clears the toolbar fields.
   */
  @Override
  public void unbind() {
    FavouritesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recViewFav = null;
    target.flBtnFavGoBasket = null;
    target.btFavGoBasket = null;
    target.flProgressContainerFav = null;
    target.nsvEmptyListFav = null;
    target.flEmptyListFavGoTo = null;
    target.basketSummaryTotalBultos = null;
    target.basketSummaryTotalProducts = null;
    target.basketSummaryTotalPrice = null;

    viewGoBasket.setOnClickListener(null);
    viewGoBasket = null;
    viewGoCatalogue.setOnClickListener(null);
    viewGoCatalogue = null;

    super.unbind();
  }
}
