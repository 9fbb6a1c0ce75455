/*
 * Shows the products behind one banner, lets the user change basket quantities, favourites,
 * filters and sort order, and returns a choice to the screen that opened it. On view creation it
 * builds a BannerProductsPresenter from ComponentFactory parts and reads the banner id and type
 * from the activity's intent. It then starts the first load and fetches the basket totals. The
 * presenter calls back through the BannerProductsView methods to fill the list, the totals bar and
 * the messages. Filter and sort changes follow one pattern: fetch the presenter's Product filter,
 * change it, hand it back, then reload according to bannerType. Results go back to the caller
 * through setResult and finish, using code 4 for "go to basket" and RESULT_OK for "go to
 * catalogue".
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.FiltroProductos.ChipsRVAdapter;
import baseapp.dia.es.baseapp.app.FiltroProductos.FilterState;
import baseapp.dia.es.baseapp.app.FiltroProductos.FiltroCallback;
import baseapp.dia.es.baseapp.app.FiltroProductos.FiltroProductosDialogFragment;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsDialogFragment;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsListener;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The fragment is its own list listener, filter-dialog callback, chip listener and sort listener,
 * so every user action is routed to the single presenter field.
 */
public class BannerProductsFragment extends BaseNavigationMenuFragment implements BannerProductsView,
        BannerProductsRVAdapter.ProductActionListener, FiltroCallback, ChipsRVAdapter.ChipListener, SortProductsListener {

    private final int pageSize = 5;
    /**
     * Read from the intent extras in onViewCreated; the same id is passed to every load or search
     * call.
     */
    private String bannerId;
    /**
     * Selects the loader: 4 uses loadProducts and 6 uses searchProducts. A missing extra reads as
     * 0, and then the chip and filter handlers start no load.
     */
    private int bannerType;

    private BannerProductsRVAdapter adapter;
    private BannerProductsPresenter presenter;

    @BindView(R.id.sr_banner_product)            SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fl_progress_container_banner_product)    FrameLayout flProgressContainer;
    @BindView(R.id.rv_banner_product)                        RecyclerView recViewProductList;
    @BindView(R.id.tv_basketbar_total_btos)                 TextView basketSummaryTotalBultos;
    @BindView(R.id.tv_basketbar_total_carro)                TextView basketSummaryTotalPrice;
    @BindView(R.id.tv_basketbar_products_added)             TextView basketSummaryTotalProducts;
    @BindView(R.id.nsv_empty_products)                      NestedScrollView nsvEmptyProducts;
    @BindView(R.id.rv_chips)                                RecyclerView rvChips;
    @BindView(R.id.bt_empty_basket_go_catalogue)            Button btEmptyBasketGoCatalogue;
    @BindView(R.id.fl_empty_basket_go_catalogue)            FrameLayout flEmptyBasketGoCatalogue;
    @BindView(R.id.fl_btn_banner_go_basket)                 FrameLayout flBtnBanerGoBasket;
    @BindView(R.id.btn_banner_go_basket)                    Button btBanerGoBasket;

    /**
     * The chip state last applied. A copy of it is passed to the filter dialog, and
     * updateFilterChips replaces it with the state the dialog returns.
     */
    private FilterState productFilter = new FilterState();
    private ChipsRVAdapter chipsAdapter;
    private Context context;
    /**
     * True while the "top" filter is on. It is passed to the sort dialog and cleared when the
     * "top" chip is removed or the filter is turned off.
     */
    private boolean sortedByTop = false;
    /**
     * The result code for "go to basket". The detail screens return it too, and onActivityResult
     * then closes this screen with the same code.
     */
    private final int basketResultCode = 4;

    public BannerProductsFragment() {
        // Required empty public constructor
    }

    /**
     * Unlike the chip handlers, every type other than 4 goes to newSearch here, including 0.
     * Totals are reloaded each time because the list view shows them.
     */
    final void reloadProducts() {
        if (bannerType == 4)
            presenter.reloadProducts(bannerId);
        else
            presenter.newSearch(bannerId);
        presenter.loadTotals();
    }

    private void updateEmptyBasketColor(){
        //Actualizo el boton de cesta vacia.
        flEmptyBasketGoCatalogue.setBackgroundColor(getResources().getColor(
                StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
    }

    private void showBannerMessage(String message){
        GeneralUtils.showBasketError(message, getContext());
    }

    public void setupRefreshListener() {
        // Pull-to-refresh is handled by SwipeRefreshListener, which keeps a reference to this
        // fragment.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Override
    public void onProductDecreased(RecyclerView.ViewHolder holder, String sku, int position) {
        // The keyboard is hidden first so a quantity field still being typed into loses focus
        // before the presenter changes the quantity.
        GeneralUtils.hideKeyboard(getActivity(),recViewProductList);
        if (presenter != null)
            presenter.decreaseQuantity(sku, position);
    }

    @Override
    public void onFavouriteClicked(RecyclerView.ViewHolder holder, String sku, int position) {
        if (presenter != null)
            presenter.toggleFavorite(sku, position);
    }

    @Override
    public void setupView() {
        // Fixed size lets the RecyclerView skip relayout of itself when only item contents change;
        // adapter.setProductListener routes row actions back to this fragment.
        recViewProductList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recViewProductList.setLayoutManager(layoutManager);
        adapter = new BannerProductsRVAdapter();
        recViewProductList.setAdapter(adapter);
        adapter.setProductListener(this);
    }

    @Override
    public void showEmpty () {
        nsvEmptyProducts.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        nsvEmptyProducts.setVisibility(View.GONE);
    }

    @Override
    public void clearProducts() {
        adapter.clearProducts();
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
        // Stops both loading indicators: the pull-to-refresh spinner and the adapter's loading row
        // at the end of the list.
        adapter.removeLoadingFooter();
    }

    /**
     * Removes one promo flag from the presenter's filter, hands it back, and reloads with the same
     * banner-type choice as the other chip handlers.
     */
    @Override
    public void onThirdChipRemoved(String chipText) {
        Product filter = presenter.getFilters();
        filter.removePromoFlag(chipText);
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }

    @Override
    public void onAllChipsRemoved() {
        // Only the description is cleared here, and the filter's flags and entries are left as
        // they are.
        Product filter = presenter.getFilters();
        filter.setDescription(null);
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }

    @Override
    public void onFirstChipRemoved(String chipText) {
        // clearEntries receives the chip's text so that only that entry is dropped from the
        // filter.
        Product filter = presenter.getFilters();
        filter.clearEntries(chipText);
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Detail screens are started with the row position as the request code. Result 4 passes
        // "go to basket" up to the caller and closes this screen. Any other result reloads the row
        // at that position, so returning from row 3 calls loadDetail(3).
        if (resultCode == basketResultCode) {
            // User clicked go to basket from product details view.
            // requestCode == item index
            getActivity().setResult(basketResultCode);
            getActivity().finish();
        }
        else {
            // Close product detail without going to basket
            presenter.loadDetail(requestCode);
        }
    }

    @OnClick(R.id.fab_banner_products_filter)
    public void onClickFabBannerProductsFilter() {
        // Both filters are passed as copies, so edits in the dialog do not reach the presenter or
        // the chips until onFiltersSelected applies them.
        FiltroProductosDialogFragment.show(getActivity(),"BannerProductsFragment",this, presenter.getFilters().copy(), productFilter.copy());
    }

    @OnClick(R.id.btn_banner_go_basket)
    public void onClickGoToBasket(){
        //Ir a la cesta sin recargar el catalogo
        getActivity().setResult(basketResultCode);
        // Finishes with the same code 4 that a detail screen returns, so the caller treats both
        // paths alike.
        getActivity().finish();
    }

    @OnClick(R.id.bt_empty_basket_go_catalogue)
    public void onClickGoToCatalogueWithFilter(){
        // The current filter and sort value go back to the caller under the banner filter and sort
        // keys with RESULT_OK, so the catalogue can show the same selection.
        Product filter = presenter.getFilters();
        int page = presenter.getPage();
        Intent gotoMain = new Intent(getActivity(), MainActivity.class);
        gotoMain.putExtra(getString(R.string.key_banner_with_filter), filter);
        gotoMain.putExtra(getString(R.string.key_banner_with_sort), page);
        getActivity().setResult(Activity.RESULT_OK, gotoMain);
        getActivity().finish();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        context = getContext();
        // The context is stored here because the presenter components, toasts and snackbar colours
        // all read this field.
        return inflater.inflate(R.layout.fragment_banner_products, container, false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_sort:
                // The presenter's page value is passed as the current sort, since onSortSelected
                // stores the sort option there.
                SortProductsDialogFragment.show(getActivity(), this, presenter.getPage(),sortedByTop,false,0);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // StringUtils.isEmpty is true for both null and "", so a missing session token closes the
        // screen either way.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())){
            getActivity().finish();
        }
        AnalyticsTracker.trackScreen(getString(R.string.ga_banner_products), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // Sets a default subtitle first; the intent's banner title, if present, replaces it
        // further down.
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.banner_product_activity));

        if (toolbar != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator((Drawable) null);
            // With the up indicator removed, BackClickListener handles taps on the navigation
            // area.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }

        setupRefreshListener();

        // The presenter has to exist before the intent extras are read, because the first load
        // below calls it straight away.
        presenter = new BannerProductsPresenter(this,
                TaskExecutor.getInstance(), ComponentFactory.createGetBanner(context),
                ComponentFactory.createBannerProducts(context),
                ComponentFactory.createBannerProductsByCategories(context),
                ComponentFactory.createSetBasketItem(context),
                ComponentFactory.createGetBasketInfo(context),
                ComponentFactory.createProductQuery(context),
                ComponentFactory.createSetFavouriteProduct(context));

        Bundle bundle = getActivity().getIntent().getExtras();

        // With no extras, bannerId stays null and bannerType stays 0, so no product load starts
        // and only the totals are requested.
        if (bundle != null) {
            bannerId = (String) bundle.get(getString(R.string.key_banner_id));
            bannerType = bundle.getInt(getString(R.string.key_banner_type));
            if(bannerType == 4)
                presenter.loadProducts(bannerId);
            else if(bannerType == 6)
                presenter.searchProducts(bannerId);
            // Passing null as the default means the toolbar keeps the generic subtitle when no
            // title extra was sent.
            String bannerTitle = bundle.getString(getString(R.string.key_banner_title),null);
            if(bannerTitle != null){
                setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), bannerTitle);
            }
        }

        // Totals are requested in every case, even when no product load was started.
        presenter.loadTotals();
    }

    @Override
    public void onSecondChipRemoved(String chipText) {
        Product filter = presenter.getFilters();
        filter.removeFlag(chipText);
        // Removing the "top" chip also ends the top sort: a sort of 10 falls back to 1, and any
        // other sort value, for example 3, is kept.
        if("top".equals(chipText)){
            sortedByTop = false;
            if(presenter.getPage() == 10)
                presenter.setPage(1);
        }
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }
    /**
     * BannerProductsView implementation.
     */

    @Override
    public void appendProducts(List<ProductDetail> products) {
        // New products are appended rather than replacing the list; clearProducts is the separate
        // call that empties it.
        adapter.addProducts(products);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showFavoriteStatus(String fav) {
        // "1".equals is null-safe, so any value other than "1", including null, shows the
        // "removed" message. The snackbar is anchored on the basket button frame.
        final Snackbar snackbar = Snackbar.make(flBtnBanerGoBasket, "1".equals(fav) ? R.string.added_to_favourites : R.string.removed_from_favourites, Snackbar.LENGTH_LONG);
        snackbar.setAction(getString(R.string.favourites_go_to), new CloseClickListener(this))
                .setActionTextColor(ContextCompat.getColor(context,R.color.green_yellow))
                .show();
        final View view = snackbar.getView();
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The pre-draw listener receives the snackbar so it can act on its view just before the
        // first draw.
        viewTreeObserver.addOnPreDrawListener(new SnackbarPreDrawListener(this,snackbar));
    }

    @Override
    public void setItemQuantity(int position, int quantity) {
        // Only the row at the given position is updated, not the whole list.
        adapter.updateProductQuantity(position, quantity);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setItemFavorite(int position, String fav) {
        adapter.updateProductText(position, fav);
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets the presenter call this from any thread. The call is skipped once the
        // fragment is detached and getActivity returns null.
        if(null != getActivity())
            getActivity().runOnUiThread(new ShowProgressTask(this));
    }

    @Override
    public void apply() {
    }

    @Override
    public void showTotals(double totalBultos, int totalProducts, double totalPrice) {
        // "%,.3f" gives three decimals with grouping, so 2.5 packs becomes 2 followed by 500
        // decimals, using the separators of the locale from LocaleResources.
        // GeneralUtils.formatDecimal then reformats that text.
        basketSummaryTotalBultos.setText(GeneralUtils.formatDecimal(String.format(LocaleResources.createSpanishLocale(),"%,.3f",totalBultos)));
        basketSummaryTotalProducts.setText(String.valueOf(totalProducts));
        // The price is shown with two decimals and grouping in the same locale, followed by the
        // currency symbol.
        basketSummaryTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(),"%,.2f\u20AC",totalPrice));

        // The button state depends only on the product count, so a basket with lines but a total
        // price of 0 still enables "go to basket".
        updateBasketButtons(totalProducts);
        updateEmptyBasketColor();
    }

    private void updateBasketButtons(int totalProducts){
        //Actualizo el estado de los botones segun el numero total de productos.
        if(totalProducts > 0){
            // With at least one product the button is enabled and tinted in the session style
            // colour; with 0 it is disabled and shown in that style's disabled colour.
            btBanerGoBasket.setEnabled(true);
            flBtnBanerGoBasket.setBackgroundColor(getResources().getColor(
                    StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        }
        else{
            btBanerGoBasket.setEnabled(false);
            flBtnBanerGoBasket.setBackgroundColor(getResources().getColor(
                    StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
        }
    }
    /**
     * ProductActionListener implementation.
     */

    @Override
    public void onProductIncreased(RecyclerView.ViewHolder holder, String sku, int position) {
        GeneralUtils.hideKeyboard(getActivity(),recViewProductList);
        if (presenter != null)
            presenter.increaseQuantity(sku, position);
    }

    @Override
    public void onProductAdded(final RecyclerView.ViewHolder holder, String sku, int quantity, int position, boolean corrected, String name) {
        GeneralUtils.hideKeyboard(getActivity(),recViewProductList);
        // When the typed quantity had to be corrected, the product's name is shown as the message.
        if (corrected)
            showBannerMessage(name);
        // The quantity sent is the one passed in by the adapter, which may already be the
        // corrected value.
        if (presenter != null)
            presenter.updateQuantity(sku, position, quantity);
    }

    @Override
    public void onProductClicked(final RecyclerView.ViewHolder holder, String sku, boolean isStock, ImageView itemImageView, TextView itemStockView, View veloView, TextView descuentoView, int position) {
        Intent nextIntent;
        ActivityOptionsCompat options;
        // Stock items open the stock detail, which also animates the stock label as a shared
        // element; other items share the image, overlay and discount views only.
        if (!isStock) {
            nextIntent = new Intent(context, DetalleProductoActivity.class);

            options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(getActivity(),
                            Pair.create(itemImageView, getString(R.string.transition_name_imagen)),
                            Pair.create(veloView, getString(R.string.transition_name_velo)),
                            Pair.create(descuentoView, getString(R.string.transition_name_descuento))
                    );

        }
        else {
            nextIntent = new Intent(context, DetalleStockActivity.class);

            options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(getActivity(),
                            Pair.create(itemImageView, getString(R.string.transition_name_imagen)),
                            Pair.create(itemStockView, getString(R.string.transition_name_stock)),
                            Pair.create(veloView, getString(R.string.transition_name_velo)),
                            Pair.create(descuentoView, getString(R.string.transition_name_descuento))
                    );
        }

        // The key_banner_product extra is set to true, which tells the detail screen it was opened
        // from a banner list.
        nextIntent.putExtra(getString(R.string.key_sku), sku);
        nextIntent.putExtra(getString(R.string.key_banner_product),true);
        // The row position doubles as the request code, and onActivityResult uses it to reload
        // that row.
        startActivityForResult(nextIntent, position, options.toBundle());
    }

    @Override
    public void hideRefresh() {
        // This mirrors showProgress: it posts to the UI thread and does nothing when the fragment
        // is detached.
        if(null != getActivity())
            getActivity().runOnUiThread(new HideProgressTask(this));
    }

    // FiltroCallback implementation

    @Override
    public void onFiltersSelected(Product filter, FilterState state) {

        // The "top" flag may be missing or false, and only true switches the sort to 10. Turning
        // "top" off here drops sort 10 back to 1, as chip removal does.
        if (filter.getFlags().get("top") != null && (Boolean) filter.getFlags().get("top")) {
            sortedByTop = true;
            presenter.setPage(10);
        } else {
            sortedByTop = false;
            if(presenter.getPage() == 10)
                presenter.setPage(1);
        }
        // The sort is set before the filter is applied and the load starts, so the new query
        // already uses 10 or the reset value.
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
        updateFilterChips(state);
    }

    private void updateFilterChips(FilterState state) {
        // The chip list and its adapter are created once, on the first filter applied; later calls
        // only restore the new state into it.
        if (chipsAdapter == null) {
            FlowLayoutManager flmd = new FlowLayoutManager();
            flmd.setAutoMeasureEnabled(true);
            rvChips.setLayoutManager(flmd);
            chipsAdapter = new ChipsRVAdapter();
            rvChips.setAdapter(chipsAdapter);
            chipsAdapter.setListener(this);
            rvChips.setAdapter(chipsAdapter);
        }

        // Keeping the state here means the next time the filter dialog opens, it starts from what
        // the chips show.
        productFilter = state;

        chipsAdapter.restoreState(productFilter);

    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onEnumChipRemoved(Product.ProductType chipText) {
        // Removes the chosen product type from the filter, then reloads in the same way as the
        // other chip handlers.
        Product filter = presenter.getFilters();
        filter.removeProductType(chipText);
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }

    @Override
    public void onIntegerChipRemoved(Integer chipText) {
        // The Integer chip value is the flag that removeIntFlag takes out of the filter.
        Product filter = presenter.getFilters();
        filter.removeIntFlag(chipText);
        presenter.setFilters(filter);
        if(bannerType == 4)
            presenter.loadProducts(bannerId);
        else if(bannerType == 6)
            presenter.searchProducts(bannerId);
    }

    @Override
    public void onSortSelected(int sortOption, boolean ascending) {
        // The chosen option is stored as the presenter's page value, and then reloadProducts
        // reloads the list and the totals.
        presenter.setPage(sortOption);
        reloadProducts();
    }
}
