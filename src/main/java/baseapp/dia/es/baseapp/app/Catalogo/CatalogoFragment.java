/*
 * A product catalogue screen that acts as the view for a CatalogoPresenter built in onViewCreated.
 * User actions such as quantity changes, favourites, filter chips, the sort dialog, the camera
 * scanner and a hidden scanner text field are passed to the presenter. The presenter answers
 * through the view methods, and several of those post runnables onto the UI thread. Filter state
 * is kept in two places: the Product filter inside the presenter and the FilterState chips held
 * here. A topFilter flag tracks the "top" flag, which is tied to sort order 10. Detail and scanner
 * screens report back through onActivityResult under request codes 6, 157 and 69.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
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
import baseapp.dia.es.baseapp.app.utils.SortLabelProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;

/**
 * Implements the view contract and every listener it registers, so the adapters, the filter
 * dialog, the chip list and the sort dialog all call straight back into this fragment.
 */
public final class CatalogoFragment extends BaseNavigationMenuFragment
        implements CatalogoView, CatalogoRVAdapter.OnLoadMoreListener, CatalogoRVAdapter.OnItemActionListener, FiltroCallback, ChipsRVAdapter.ChipListener, SortProductsListener {

    /**
     * Created in onViewCreated and null before then; the plus, minus and favourite handlers check
     * for null before using it.
     */
    CatalogoContract presenter;
    /**
     * Created in setupList; stopRefreshing, showQuantity, showFavourite and clearList all go
     * through it.
     */
    CatalogoRVAdapter adapter;
    @BindView(R.id.rv_catalago_fragment)
    RecyclerView recViewCatalago;
    @BindView(R.id.fl_btn_catalogo_go_basket)
    FrameLayout flBtnCatalogoGoBasket;
    @BindView(R.id.btn_catalogo_go_basket)
    Button btCatalogoGoBasket;
    @BindView(R.id.fl_btn_catalogo_continue_shopping)
    FrameLayout flBtnCatalogoContinueShopping;
    @BindView(R.id.btn_catalogo_continue_shopping)
    Button btCatalogoContinueShopping;
    @BindView(R.id.tv_basketbar_products_added)
    TextView basketSummaryTotalProducts;
    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketSummaryTotalBultos;
    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketSummaryTotalPrice;
    @BindView(R.id.fab_catalogue_filter)
    FloatingActionButton fabCatalogueFilter;
    @BindView(R.id.sr_catalago_fragment)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.et_bluetooth_scanner)
    EditText etBluetoothScanner;
    @BindView(R.id.fl_empty_list_filter_delete)
    FrameLayout flEmptyListFilterDelete;
    @BindView(R.id.fl_progress_container_catalogo)
    FrameLayout flProgressContainerCatalogo;
    @BindView(R.id.ll_basketbar)
    LinearLayout llBasketbar;
    @BindView(R.id.nsv_empty_catalogo_filter)
    NestedScrollView nsvEmptyBasketFilter;
    /**
     * Created lazily on the first setupChips call and reused on later calls.
     */
    private ChipsRVAdapter chipsAdapter;
    @BindView(R.id.rv_chips)
    RecyclerView rvChips;

    /**
     * Taken from the container in onCreateView, so it is set before onViewCreated uses it for the
     * presenter's components, intents, toasts and dialogs.
     */
    private Context context;
    /**
     * The chip state currently shown; the filter dialog receives a copy, and the field is only
     * replaced through setupChips or by a full filter reset.
     */
    private FilterState chips = new FilterState();
    /**
     * True while the current filter has its "top" flag set; it is handed to the sort dialog.
     */
    private boolean topFilter = false;

    @Override
    public void setupList() {
        // The fragment registers itself as both the row action listener and the load-more
        // listener, which ties paging and row clicks to the presenter.
        recViewCatalago.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recViewCatalago.setLayoutManager(layoutManager);
        adapter = new CatalogoRVAdapter();
        recViewCatalago.setAdapter(adapter);
        adapter.setItemListener(this);
        adapter.setLoadMoreListener(this);
    }

    @Override
    public void stopRefreshing() {
        // Ends both loading indicators: the swipe spinner and the adapter's trailing loading row
        // used while paging.
        swipeRefreshLayout.setRefreshing(false);
        adapter.removeLoadingItem();
    }

    @Override
    public void hideEmptyState() {
        nsvEmptyBasketFilter.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        nsvEmptyBasketFilter.setVisibility(View.VISIBLE);
        // The continue-shopping button is hidden along with showing the empty state, and
        // hideEmptyState does not bring it back.
        flBtnCatalogoContinueShopping.setVisibility(View.GONE);
    }

    /**
     * Reloads both the product list and the basket totals; onActivityResult calls it when a screen
     * started with request code 6 returns.
     */
    final void reloadData() {
        presenter.refresh();
        presenter.loadCartTotals();

    }

    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new CatalogoRefreshListener(this));
    }

    private void applyTheme() {
        // The colours come from the session title, so each session style gets its own tint for the
        // basket bar, the clear-filter button and the filter button.
        flBtnCatalogoGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        flEmptyListFilterDelete.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        fabCatalogueFilter.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(StyleResources.getStyleTextColor(SessionData.getInstance().getTitle()))));
    }

    private void setupChips(FilterState chips) {
        // The first call builds a flow layout, so chips wrap onto new lines; later calls reuse the
        // adapter and only restore state.
        if (chipsAdapter == null) {
            FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
            flowLayoutManager1.setAutoMeasureEnabled(true);
            rvChips.setLayoutManager(flowLayoutManager1);
            chipsAdapter = new ChipsRVAdapter();
            rvChips.setAdapter(chipsAdapter);
            chipsAdapter.setListener(this);
            rvChips.setAdapter(chipsAdapter);
        }
        // The field now refers to the object passed in; later copies for the filter dialog are
        // taken from it.
        this.chips = chips;

        chipsAdapter.restoreState(this.chips);
    }

    @Override
    public void hideLoading() {
        // Returns quietly once the fragment is detached. runOnUiThread runs the work at once on
        // the UI thread, or posts it when called from another thread.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showLoading() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showProducts(List<ProductDetail> products) {
        // The same detached check and UI-thread hand-off as hideLoading, applied to the loaded
        // product list.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new CatalogoLoadRunnable(this, products));
    }

    @Override
    public void showQuantity(int position, int quantity) {
        adapter.updateQuantity(position, quantity);
    }

    @Override
    public void showFavourite(int position, String favourite) {
        adapter.updateFavourite(position, favourite);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTotals(double totalBultos, int totalProducts, double totalPrice) {
        if (getActivity() == null) return;
        // The totals are applied to the basket bar by a runnable on the UI thread, after the same
        // detached check.
        getActivity().runOnUiThread(new BasketSummaryRunnable(this, totalBultos, totalProducts, totalPrice));
    }

    @Override
    public void showItem(String sku, boolean isPartition) {
        Intent intent = null;
        // A partition item opens the stock detail screen, and any other item opens the product
        // detail screen. Request code 6 makes the return reload the list and the totals.
        if (!isPartition) {
            intent = new Intent(context, DetalleProductoActivity.class);
        } else {
            intent = new Intent(context, DetalleStockActivity.class);
        }
        intent.putExtra(getString(R.string.key_sku), sku);
        startActivityForResult(intent, 6);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, String sku, boolean isPartition, ImageView imagen, TextView stock, View velo, TextView discount, int position) {
        Intent intent = null;
        ActivityOptionsCompat bundle = null;
        // The shared-element transition links the image, the veil and the discount views; the
        // partition case also links the stock view.
        if (!isPartition) {
            intent = new Intent(context, DetalleProductoActivity.class);
            bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create((View) imagen, getString(R.string.transition_name_imagen)),
                    Pair.create(velo, getString(R.string.transition_name_velo)),
                    Pair.create((View) discount, getString(R.string.transition_name_descuento)));
        } else {
            intent = new Intent(context, DetalleStockActivity.class);
            bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create((View) imagen, getString(R.string.transition_name_imagen)),
                    Pair.create((View) stock, getString(R.string.transition_name_stock)),
                    Pair.create(velo, getString(R.string.transition_name_velo)),
                    Pair.create((View) discount, getString(R.string.transition_name_descuento)));
        }
        // Plain "SKU" and "POSITION" keys are used here, not the resource key that showItem uses.
        // "POSITION" is read back in onActivityResult to reload that one row.
        intent.putExtra("SKU", sku);
        intent.putExtra("POSITION", position);
        // Request code 157 falls into the final branch of onActivityResult, which reloads only the
        // returned position.
        startActivityForResult(intent, 157, bundle.toBundle());
    }

    @Override
    public void onFavouriteClicked(RecyclerView.ViewHolder viewHolder, String sku, int position) {
        if (presenter != null)
            presenter.toggleFavorite(sku, position);
    }

    @Override
    public void showFavouriteMessage(String favourite) {
        // "1" means the product is now a favourite; any other value, null included, shows the
        // removed message.
        boolean isFavourite = "1".equals(favourite);
        int stringResId = isFavourite ? R.string.added_to_favourites : R.string.removed_from_favourites;
        // The snackbar is anchored on the go-basket frame, and its action is handled by
        // ContinueShoppingClickListener.
        Snackbar snackbar = Snackbar.make(flBtnCatalogoGoBasket, stringResId, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.favourites_go_to), new ContinueShoppingClickListener(this))
                .setActionTextColor(ContextCompat.getColor(context, R.color.green_yellow));
        snackbar.show();

        // A pre-draw listener goes on the snackbar's own view right after show, so it sees the
        // snackbar before it is drawn.
        ViewTreeObserver.OnPreDrawListener listener = new SnackbarPreDrawListener(this, snackbar);
        snackbar.getView().getViewTreeObserver().addOnPreDrawListener(listener);
    }

    @Override
    public void onPlusClicked(RecyclerView.ViewHolder viewHolder, String sku, int position) {
        // The keyboard is hidden first so an open quantity edit does not stay on screen while the
        // presenter updates the row.
        GeneralUtils.hideKeyboard(getActivity(), getView());
        if (presenter != null)
            presenter.increaseQuantity(sku, position);
    }

    @Override
    public void onMinusClicked(RecyclerView.ViewHolder viewHolder, String sku, int position) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        if (presenter != null)
            presenter.decreaseQuantity(sku, position);
    }

    @Override
    public void onQuantityEdited(RecyclerView.ViewHolder viewHolder, String sku, int quantity, int position, boolean corrected, String name) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        // A corrected quantity is reported, with the product's name, before the quantity is passed
        // on. The quantity is sent either way.
        if (corrected) {
            showMessage(name);
        }
        if (presenter != null)
            presenter.setQuantity(sku, position, quantity);
    }

    @Override
    public void onLoadMore() {
        // Called by the adapter when the list nears its end; the presenter fetches the next page.
        presenter.loadPage();
    }

    @Override
    public void onFiltersSelected(Product filter, FilterState chips) {
        // The flags map gives a Boolean, and the null check prevents unboxing a missing entry.
        // With "top" set, the sort is forced to 10. Without it, a sort of 10 falls back to 1 while
        // any other sort is kept.
        if (filter.getFlags().get("top") != null && filter.getFlags().get("top")) {
            topFilter = true;
            presenter.setSortOrder(10);
        } else {
            topFilter = false;
            if (presenter.getSortOrder() == 10)
                presenter.setSortOrder(1);
        }
        // The filter is set before loadPage so the new page uses it; the chips are updated
        // afterwards to match.
        presenter.setFilter(filter);
        presenter.loadPage();
        setupChips(chips);
    }

    @Override
    public void apply() {
        // Focus goes back to the scanner field so the next scan lands there.
        onInputDismissed();
        AnalyticsTracker.trackScreen(getString(R.string.ga_catalogo), getActivity());
    }

    @Override
    public void onCancelled() {
        AnalyticsTracker.trackScreen(getString(R.string.ga_catalogo), getActivity());
    }

    @Override
    public void onSortSelected(int sort, boolean topFilter) {
        // The new sort is applied and reloaded. Its readable label is then sent as an analytics
        // event under the "Ordenación" key.
        presenter.setSortOrder(sort);
        presenter.loadPage();
        AnalyticsTracker.trackScreen(getString(R.string.ga_catalogo), getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("Ordenaci\u00f3n", SortLabelProvider.getSortDescription(getActivity(), sort));
        AnalyticsTracker.trackEventWithBundle("ordenar", bundle, getActivity());
    }

    @Override
    public void onEnumChipRemoved(Product.ProductType productType) {
        // Each chip-removal handler changes the presenter's own filter object, sets it again and
        // reloads; the chips field is not touched in these handlers.
        Product product = presenter.getFilter();
        product.removeProductType(productType);
        presenter.setFilter(product);
        presenter.loadPage();
    }

    @Override
    public void onIntegerChipRemoved(Integer value) {
        Product filter = presenter.getFilter();
        filter.removeIntFlag(value);
        presenter.setFilter(filter);
        presenter.loadPage();
    }

    @Override
    public void onThirdChipRemoved(String text) {
        Product filter = presenter.getFilter();
        filter.removePromoFlag(text);
        presenter.setFilter(filter);
        presenter.loadPage();
    }

    @Override
    public void onSecondChipRemoved(String text) {
        Product filter = presenter.getFilter();
        filter.removeFlag(text);
        // Removing the "top" chip clears topFilter. A sort of 10 then drops back to 1, matching
        // onFiltersSelected, so a sort of 10 never outlives its filter.
        if ("top".equals(text)) {
            topFilter = false;
            // sort order 10 is the one set together with the top filter
            if (presenter.getSortOrder() == 10)
                presenter.setSortOrder(1);
        }
        presenter.setFilter(filter);
        presenter.loadPage();
    }

    @Override
    public void onFirstChipRemoved(String text) {
        Product filter = presenter.getFilter();
        filter.clearEntries(text);
        presenter.setFilter(filter);
        presenter.loadPage();
    }

    @Override
    public void onAllChipsRemoved() {
        // Only the description is cleared here before reloading; flags and product types are not
        // changed by this handler.
        Product filter = presenter.getFilter();
        filter.setDescription(null);
        presenter.setFilter(filter);
        presenter.loadPage();

    }

    private void showMessage(String mensaje) {
        GeneralUtils.showBasketError(mensaje, getContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_escaner:
                // Request code 69 sends the scanned barcode back to onActivityResult for a product
                // search.
                Intent intent_escaner = new Intent(getActivity(), BarcodeScannerActivity.class);
                startActivityForResult(intent_escaner, 69);
                return true;
            case R.id.action_sort:
                // The dialog receives the current sort and topFilter so it can show the selected
                // order.
                SortProductsDialogFragment.show(getActivity(), this, presenter.getSortOrder(), topFilter, false, 0);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The keyboard is kept hidden while the view is built; onResume switches the mode back to
        // unspecified.
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.catalogo_productos));
        applyTheme();
        setupRefresh();
        // The presenter gets the UI executor and one component per operation (products, basket
        // item, basket info, query, EAN lookup, favourite), all built from the stored context.
        presenter = new CatalogoPresenter(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createProducts(context),
                ComponentFactory.createSetBasketItem(context),
                ComponentFactory.createGetBasketInfo(context),
                ComponentFactory.createProductQuery(context),
                ComponentFactory.createGetSkuFromEan(context),
                ComponentFactory.createSetFavouriteProduct(context)
        );

        Bundle bundle = this.getArguments();

        // Arguments are optional. With a filter key present, the filter, chips and sort are
        // restored, and the sort defaults to 1 when absent.
        if (bundle != null && bundle.containsKey(getString(R.string.key_filter))) {
            Product filter = (Product) bundle.getSerializable(getString(R.string.key_filter));
            FilterState chips = (FilterState) bundle.getSerializable(getString(R.string.key_chips));
            int sort = bundle.getInt(getString(R.string.key_sort), 1);

            if (filter.getFlags().get("top") != null && filter.getFlags().get("top"))
                topFilter = true;
            else
                topFilter = false;

            presenter.setSortOrder(sort);
            presenter.setFilter(filter);
            // When no chip state was passed, one is built from the filter so the chips still match
            // it.
            if (chips != null)
                setupChips(chips);
            else {
                FilterState newChips = new FilterState(filter);
                setupChips(newChips);
            }
        }


        // The first page and the basket totals are requested whether or not arguments were
        // present.
        presenter.loadPage();
        presenter.loadCartTotals();

    }

    @OnEditorAction(R.id.et_bluetooth_scanner)
    boolean onEditorAction(int actionId, KeyEvent event) {
        // A scanner typing into the hidden field finishes with the enter key, which arrives as
        // IME_NULL. The text is cleared before searching so the next scan starts empty. Empty
        // input is ignored, but the event is still consumed.
        if (actionId == EditorInfo.IME_NULL) {
            String input = etBluetoothScanner.getText().toString();
            etBluetoothScanner.setText(null);

            GeneralUtils.hideKeyboard(getActivity(), getView());
            if (!input.isEmpty())
                presenter.searchProducts(input);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        context = container.getContext();
        View root = inflater.inflate(R.layout.fragment_catalogo, container, false);
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_catalogo, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_catalogo), getActivity());
        // Every resume puts focus back on the scanner field so hardware scans go to it.
        onInputDismissed();
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    @Override
    public void onInputDismissed() {
        etBluetoothScanner.requestFocus();
    }

    void showHideRestrictBtn(int visibility) {
        // Any positive value enables the go-basket button in the style tint. Zero or a negative
        // value disables it and uses the style's disabled colour.
        if (visibility > 0) {
            btCatalogoGoBasket.setEnabled(true);
            flBtnCatalogoGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        } else {
            btCatalogoGoBasket.setEnabled(false);
            flBtnCatalogoGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 69 is the camera scanner, 6 is a detail screen opened by showItem, and anything else is
        // treated as a list detail screen that returns a position.
        if (requestCode == 69) {
            if (data != null) {
                String barcode = data.getStringExtra(getString(R.string.key_barcode_ean));
                presenter.searchProducts(barcode);
            }
        } else if (requestCode == 6) {
            reloadData();
        } else {
            if (data != null) {
                // A missing "POSITION" extra gives 0, so the first row is reloaded.
                int originalPosition = data.getIntExtra("POSITION", 0);
                presenter.loadProductDetail(originalPosition);
            }
            // super is called only for the request codes that are not handled above.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.btn_chips_delete_all_chips, R.id.fl_empty_list_filter_delete})
    public void onClickDeleteFilter() {
        // Everything is reset together: the filter is cleared, the sort goes back to 1, the page
        // reloads, and the chips are replaced with an empty state and wiped from the chip list.
        Product filter = presenter.getFilter();
        filter.clear();
        presenter.setFilter(filter);
        presenter.setSortOrder(1);
        presenter.loadPage();
        chips = new FilterState();
        chipsAdapter.clearChips();
    }

    @OnClick(R.id.fab_catalogue_filter)
    public void onClickFabCatalogueFilter() {
        // Copies of the filter and chips are passed, so edits in the dialog change nothing here
        // until onFiltersSelected returns them.
        FiltroProductosDialogFragment.show(getActivity(), "CatalogoFragment", this, presenter.getFilter().copy(), chips.copy());
    }

    @OnClick(R.id.fl_btn_catalogo_go_basket)
    public void onClickGoBasket() {
        ((MainActivity) getActivity()).showBasket();
    }

    @Override
    public void clearList() {
        adapter.clearProducts();
    }

    @Override
    public void showBarcodeNotFound() {
        // A simple notice with only an OK button and no action attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
        builder.setMessage(R.string.ean_no_article);
        builder.setPositiveButton(R.string.ok, null);
        builder.create().show();
    }
}
