/*
 * Connects BannerProductsFragment to its layout: the constructor looks up each required view,
 * stores it in the fragment's fields and wires the three click targets to their handler methods.
 * The parent binding does the same for the base navigation fragment first. unbind reverses every
 * step, so the fragment keeps no views or listeners after its view is destroyed.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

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

public class BannerProductsFragment_ViewBinding extends BaseNavigationMenuFragment_ViewBinding {
    /**
     * Holds the fragment only between construction and unbind; unbind uses null here as its
     * "already cleared" marker.
     */
    private BannerProductsFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners; the fragment itself has
     * no field for the filter button.
     */
    private View viewGoToCatalogue;

    private View viewGoToBasket;

    private View viewFilter;

    public BannerProductsFragment_ViewBinding(final BannerProductsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so a layout change shows up as soon as the view is bound.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_banner_product, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.flProgressContainer = Utils.findRequiredViewAsType(source, R.id.fl_progress_container_banner_product, "field 'flProgressContainer'", FrameLayout.class);
        target.recViewProductList = Utils.findRequiredViewAsType(source, R.id.rv_banner_product, "field 'recViewProductList'", RecyclerView.class);
        target.basketSummaryTotalBultos = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_btos, "field 'basketSummaryTotalBultos'", TextView.class);
        target.basketSummaryTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_total_carro, "field 'basketSummaryTotalPrice'", TextView.class);
        target.basketSummaryTotalProducts = Utils.findRequiredViewAsType(source, R.id.tv_basketbar_products_added, "field 'basketSummaryTotalProducts'", TextView.class);
        target.nsvEmptyProducts = Utils.findRequiredViewAsType(source, R.id.nsv_empty_products, "field 'nsvEmptyProducts'", NestedScrollView.class);
        target.rvChips = Utils.findRequiredViewAsType(source, R.id.rv_chips, "field 'rvChips'", RecyclerView.class);
        // This view is looked up once, then both stored in the fragment field and used for the
        // click handler, which the description string also names.
        view = Utils.findRequiredView(source, R.id.bt_empty_basket_go_catalogue, "field 'btEmptyBasketGoCatalogue' and method 'onClickGoToCatalogueWithFilter'");
        target.btEmptyBasketGoCatalogue = Utils.castView(view, R.id.bt_empty_basket_go_catalogue, "field 'btEmptyBasketGoCatalogue'", Button.class);
        viewGoToCatalogue = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call finish or start the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoToCatalogueWithFilter();
            }
        });
        target.flEmptyBasketGoCatalogue = Utils.findRequiredViewAsType(source, R.id.fl_empty_basket_go_catalogue, "field 'flEmptyBasketGoCatalogue'", FrameLayout.class);
        target.flBtnBanerGoBasket = Utils.findRequiredViewAsType(source, R.id.fl_btn_banner_go_basket, "field 'flBtnBanerGoBasket'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_banner_go_basket, "field 'btBanerGoBasket' and method 'onClickGoToBasket'");
        target.btBanerGoBasket = Utils.castView(view, R.id.btn_banner_go_basket, "field 'btBanerGoBasket'", Button.class);
        viewGoToBasket = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGoToBasket();
            }
        });
        // The filter button is needed only for its click handler, so it is looked up without being
        // cast or stored in the fragment.
        view = Utils.findRequiredView(source, R.id.fab_banner_products_filter, "method 'onClickFabBannerProductsFilter'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickFabBannerProductsFilter();
            }
        });
    }

    @Override
    public void unbind() {
        BannerProductsFragment target = this.target;
        // A second unbind fails here at once, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to views from the destroyed
        // layout.
        target.swipeRefreshLayout = null;
        target.flProgressContainer = null;
        target.recViewProductList = null;
        target.basketSummaryTotalBultos = null;
        target.basketSummaryTotalPrice = null;
        target.basketSummaryTotalProducts = null;
        target.nsvEmptyProducts = null;
        target.rvChips = null;
        target.btEmptyBasketGoCatalogue = null;
        target.flEmptyBasketGoCatalogue = null;
        target.flBtnBanerGoBasket = null;
        target.btBanerGoBasket = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the fragment.
        viewGoToCatalogue.setOnClickListener(null);
        viewGoToCatalogue = null;
        viewGoToBasket.setOnClickListener(null);
        viewGoToBasket = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;

        // The parent bindings are cleared last, after this class has released its own fields.
        super.unbind();
    }
}
