/*
 * Drives the basket screen as the view side of a BasketPresenter. It binds the layout's widgets,
 * builds the presenter in onViewCreated and asks it to refresh on every onResume, then renders
 * what the presenter sends back: items, totals, empty states, progress and dialogs. User actions
 * flow the other way, with BasketRVAdapter callbacks turned into presenter calls such as
 * updateQuantity or moveProduct. Filter dialogs, sort dialogs and removable chips all edit the one
 * Product returned by presenter.getOrder(), then call saveOrder followed by calculateTotals. The
 * presenter field stays null until onViewCreated, so no presenter-backed callback can run before
 * it.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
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
import baseapp.dia.es.baseapp.app.OrderSummary.OrderSummaryActivity;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsDialogFragment;
import baseapp.dia.es.baseapp.app.sort_products.SortProductsListener;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.ThemeUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;
import java.util.Locale;

public final class BasketFragment extends BaseNavigationMenuFragment implements
        BasketView,
        BasketRVAdapter.OnLoadMoreListener,
        BasketRVAdapter.OnProductActionListener,
        FiltroCallback,
        ChipsRVAdapter.ChipListener,
        SortProductsListener {

    /**
     * ButterKnife fills these fields from fragment_basket's view ids, so they stay null until the
     * view has been bound.
     */
    @BindView(R.id.rv_basket_fragment)
    RecyclerView recViewBasket;
    @BindView(R.id.sr_basket_fragment)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.bt_basket_place_order)
    Button btPlaceOrder;
    @BindView(R.id.bt_basket_save_order)
    Button btSaveOrder;
    @BindView(R.id.bt_empty_basket_go_catalogue)
    AppCompatButton btEmptyBasketGoCatalogue;
    @BindView(R.id.nsv_empty_basket)
    NestedScrollView nsvEmptyBasket;
    @BindView(R.id.fl_empty_basket_go_catalogue)
    FrameLayout flEmptyBasketGoCatalogue;
    @BindView(R.id.fl_basket_place_order)
    FrameLayout flBasketPlaceOrder;
    @BindView(R.id.fl_empty_list_filter_delete)
    FrameLayout flEmptyListFilterDelete;
    @BindView(R.id.nsv_empty_basket_filter)
    NestedScrollView nsvEmptyBasketFilter;
    @BindView(R.id.arrow_image)
    ImageView arrowImage;
    @BindView(R.id.tv_basket_total_btos_seco)
    TextView secoBtos;
    @BindView(R.id.tv_basket_total_btos_refrigerado)
    TextView refrigeradoBtos;
    @BindView(R.id.tv_basket_total_btos_congelado)
    TextView congeladoBtos;
    @BindView(R.id.tv_basket_total_bultos)
    TextView tvBasketTotalBultos;
    @BindView(R.id.tv_basket_total_articles)
    TextView tvBasketTotalArticles;
    @BindView(R.id.tv_basket_total_articulos_unidad)
    TextView unidadesTotal;
    @BindView(R.id.tv_basket_total_price_with_iva)
    TextView totalWithIva;
    @BindView(R.id.fl_progress_container_basket)
    FrameLayout flProgressContainerBasket;
    @BindView(R.id.summary_basket_desplegable_clickable)
    FrameLayout summaryBasketDesplegableClickable;
    @BindView(R.id.ll_basketbar)
    LinearLayout llBasketbar;
    @BindView(R.id.ll_basket_desplegable_info)
    LinearLayout llBasketDesplegableInfo;
    @BindView(R.id.rv_chips)
    RecyclerView rvChips;


    private BasketRVAdapter basketAdapter;
    /**
     * Created lazily on the first updateChips call, so it is null until a filter has been applied
     * from the filter dialog.
     */
    private ChipsRVAdapter chipsAdapter;
    /**
     * Assigned only on API 21 and above, so both stay null on older devices, where the
     * non-animated toggle listener is installed instead.
     */
    AnimatedVectorDrawable animUp;
    AnimatedVectorDrawable animDown;

    /**
     * Current chip and filter state. It is replaced wholesale by updateChips, reset to a fresh
     * FilterState by onClickDeleteFilter, and handed to the filter dialog through copy().
     */
    private FilterState filter = new FilterState();
    /**
     * Taken from the container in onCreateView and reused for dialogs, intents and toasts. Several
     * methods cast it to Activity to check isFinishing.
     */
    Context context;

    BasketPresenter presenter;
    /**
     * True while the "top" flag is on. It is passed to the sort dialog and cleared when that flag
     * is switched off or its chip removed.
     */
    private boolean sortByTop = false;


    private void setupAnimations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Activity.getDrawable(int) exists only from API 21, which is why both drawables are
            // loaded inside the version check.
            animUp = (AnimatedVectorDrawable) getActivity().getDrawable(R.drawable.up_to_down);
            animDown = (AnimatedVectorDrawable) getActivity().getDrawable(R.drawable.down_to_up);

            summaryBasketDesplegableClickable.setOnClickListener(new ToggleInfoAnimClickListener(this));
        } else {
            summaryBasketDesplegableClickable.setOnClickListener(new ToggleInfoClickListener(this));
        }
    }

    private void setupEmptyBackgrounds() {
        // All three buttons get the same colour, which ThemeUtils maps from the session title.
        flEmptyBasketGoCatalogue.setBackgroundColor(getResources().getColor(ThemeUtils.getColorRes(SessionData.getInstance().getTitle())));
        flBasketPlaceOrder.setBackgroundColor(getResources().getColor(ThemeUtils.getColorRes(SessionData.getInstance().getTitle())));
        flEmptyListFilterDelete.setBackgroundColor(getResources().getColor(ThemeUtils.getColorRes(SessionData.getInstance().getTitle())));

    }

    @Override
    public void showBasketBar() {
        llBasketbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderButtons() {
        btSaveOrder.setVisibility(View.VISIBLE);
        btPlaceOrder.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyBasket() {
        nsvEmptyBasket.setVisibility(View.GONE);
    }

    public void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void hideBasketBar() {
        llBasketbar.setVisibility(View.GONE);
    }

    @Override
    public void showSaveDialog() {

        // Inflated with a null root because the dialog supplies the parent. The same view is given
        // to InputDialogClickListener so it can read the typed name on OK.
        final LinearLayout view = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_text_input, null);
        ((TextInputLayout) view.findViewById(R.id.tilDialogInputText)).setHint(getString(R.string.nombre_pedido));

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
        builder.setTitle(getString(R.string.guardar_pedido));
        builder.setView(view);
        builder.setPositiveButton(R.string.ok, new InputDialogClickListener(this, view));

        Dialog dialog = builder.create();
        // getWindow can be null, so it is checked before asking for the soft keyboard to open
        // together with the dialog.
        if (dialog.getWindow() != null)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Showing a dialog while its activity is finishing can fail with a bad window token, so
        // the dialog is skipped in that case. The other dialog builders here apply the same guard.
        if (!(((Activity) context).isFinishing())) {
            dialog.show();
        }
    }

    @Override
    public void showEmptyBasket() {
        nsvEmptyBasket.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyFilter() {
        nsvEmptyBasketFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyFilter() {
        nsvEmptyBasketFilter.setVisibility(View.GONE);
    }

    @Override
    public void clearItems() {
        basketAdapter.clearItems();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
        basketAdapter.removeLoadingFooter();
    }

    /**
     * Each chip-removal callback follows the same steps: edit the presenter's Product, store it
     * with saveOrder, then call calculateTotals. This one drops a promo flag, the second-chip
     * callback a flag, the first-chip callback clears entries, and removing all chips nulls the
     * description.
     */
    @Override
    public void onThirdChipRemoved(String filterToRemove) {
        Product order = presenter.getOrder();
        order.removePromoFlag(filterToRemove);
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    @Override
    public void onAllChipsRemoved() {
        Product order = presenter.getOrder();
        order.setDescription(null);
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    @Override
    public void onFirstChipRemoved(String filterToRemove) {
        Product order = presenter.getOrder();
        order.clearEntries(filterToRemove);
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    @Override
    public void hideOrderButtons() {
        btSaveOrder.setVisibility(View.GONE);
        btPlaceOrder.setVisibility(View.GONE);
    }

    @Override
    public void showSavedOrdersLimitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
        builder.setMessage(getString(R.string.saved_orders_max_reached));
        builder.setTitle(getString(R.string.cant_save_order));
        // The single button hands control to ReturnToMainListener. This dialog has no cancel
        // button.
        builder.setPositiveButton(R.string.ir_a_guardados, new ReturnToMainListener(this));
        if (!((Activity) getContext()).isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void showDialogMessage(String errorCaller) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
        // The given text is shown as-is as the message, with only an OK button.
        builder.setMessage(errorCaller);
        builder.setPositiveButton(R.string.ok, new DismissDialogListener(this));
        if (!((Activity) getContext()).isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are matched in a fixed order and the first match wins. A catalog filter shows
        // the banner filter; a banner filter opens the filtered catalogue; key_load_catalog opens
        // the plain catalogue. Anything else, including cancelled results, falls through to super.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras().containsKey(getString(R.string.key_catalog_with_filter))) {
            Product filter = (Product) data.getSerializableExtra(getString(R.string.key_catalog_with_filter));
            ((MainActivity) getActivity()).showBannerFilter(filter);
        } else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras().containsKey(getString(R.string.key_banner_with_filter))) {
            Product filter = (Product) data.getSerializableExtra(getString(R.string.key_banner_with_filter));
            // When the sort extra is missing, sorting defaults to 1.
            int sorting = data.getIntExtra(getString(R.string.key_banner_with_sort), 1);
            ((MainActivity) getActivity()).showCatalogueWithFilter(filter, sorting);

        } else if (resultCode == Activity.RESULT_OK && data != null && data.getExtras().containsKey(getString(R.string.key_load_catalog))) {
            ((MainActivity) getActivity()).showCatalogue();

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.fl_empty_list_filter_delete)
    public void onClickDeleteFilter() {
        // Clears every criterion at once, then resets both the local FilterState and the visible
        // chips so they match the cleared Product.
        Product order = presenter.getOrder();
        order.clear();
        presenter.saveOrder(order);
        presenter.calculateTotals();
        filter = new FilterState();
        chipsAdapter.clearChips();
    }

    @OnClick(R.id.fl_empty_basket_go_catalogue)
    public void onClickGoCatalog() {
        ((MainActivity) getActivity()).showCatalogue();
    }

    @OnClick(R.id.fl_basket_place_order)
    public void onClickPlaceOrder() {
        // Two analytics events are sent per tap: one with dimensions, one with an empty bundle.
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_boton), getString(R.string.ga_event_action_click), getString(R.string.ga_event_label_enviar_carro), getActivity());
        AnalyticsTracker.trackEventWithBundle("enviar_carrito", new Bundle(), getActivity());

        Intent goToOrderIntent = new Intent(context, OrderSummaryActivity.class);
        // Request code 6; the summary screen's result comes back through onActivityResult above.
        startActivityForResult(goToOrderIntent, 6);
    }

    @OnClick(R.id.fl_basket_save_order)
    public void onClickSaveOrder() {
        // Without a connection nothing is sent. The error dialog's retry button runs
        // SaveOrderDialogListener.
        if (GeneralUtils.isNetworkAvailable(context)) presenter.saveNamedOrder();
        else showOrderError(getString(R.string.error_type_internet));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_basket, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on a non-null container, so the fragment must be attached inside a parent view.
        context = container.getContext();
        return inflater.inflate(R.layout.fragment_basket, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_sort:
                // The sort dialog receives the presenter's current sort mode and sortByTop, and
                // answers through onSortSelected.
                SortProductsDialogFragment.show(getActivity(), this, presenter.getSortMode(), sortByTop, false, 1);
                return true;
            case R.id.action_filtros:
                // The dialog works on copy() of the presenter's Product and of the filter state,
                // and reports its choice back through onFiltersSelected or onCancelled.
                FiltroProductosDialogFragment.show(getActivity(), "BasketFragment", this, presenter.getOrder().copy(), filter.copy());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_basket), getActivity());
        // Runs on every resume, including when returning from the detail or summary activities
        // started from this fragment.
        presenter.refreshBasket();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.basket));
        setupEmptyBackgrounds();
        setupAnimations();
        setupRefresh();
        // Views and listeners are set up before the presenter exists. The presenter receives this
        // view, the UI executor and its use cases from ComponentFactory, all built from the stored
        // context.
        presenter = new BasketPresenterImpl(this, AppConfig.getUiExecutor(),
                ComponentFactory.createGetBasketProducts(context),
                ComponentFactory.createSetBasketItem(context),
                ComponentFactory.createGetBasketInfo(context),
                ComponentFactory.createProductQuery(context),
                ComponentFactory.createSaveBasketOrder(context),
                ComponentFactory.createGetHistorySavedOrders(context));

        // The presenter starts in sort mode 11; only onFiltersSelected switches it to 10.
        presenter.setSortMode(11);

    }

    @Override
    public void onQuantityChanged(RecyclerView.ViewHolder holder, String sku, int quantityChanged) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        // Copies the field into a local and null-checks it, so a callback arriving before
        // onViewCreated does nothing.
        final BasketPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.updateQuantity(sku, quantityChanged);
        }
    }

    @Override
    public void onSecondChipRemoved(String filterToRemove) {
        Product order = presenter.getOrder();
        order.removeFlag(filterToRemove);
        // Mirrors the off branch of onFiltersSelected. Removing the "top" chip while in sort mode
        // 10 drops the mode to 1; any other mode is kept.
        if ("top".equals(filterToRemove)) {
            sortByTop = false;
            if (presenter.getSortMode() == 10)
                presenter.setSortMode(1);
        }
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    public void showOrderError(String errorType) {
        Spanned errorMessage = null;
        // errorType is compared with two resource strings. For any other value errorMessage stays
        // null and the dialog shows no message.
        if (errorType.equals(getString(R.string.error_type_internet))) {
            // On API 24 and above, fromHtml needs the mode flag; older versions use the
            // single-argument form.
            errorMessage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(getString(R.string.order_error_internet), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(getString(R.string.order_error_internet));
        } else if (errorType.equals(getString(R.string.error_type_error))) {
            errorMessage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(getString(R.string.order_error), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(getString(R.string.order_error));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
        builder.setMessage(errorMessage);
        // Retry runs SaveOrderDialogListener. The null cancel listener means that button only
        // closes the dialog.
        builder.setPositiveButton(R.string.order_retry, new SaveOrderDialogListener(this));
        builder.setNegativeButton(R.string.order_cancel, null);
        if (!((Activity) context).isFinishing()) {
            builder.create().show();
        }
    }

    @Override
    public void onProductSelected(RecyclerView.ViewHolder holder, String sku, boolean isStockApp, ImageView view, TextView stockPickingButton, View velo, TextView descuento, int requestCode) {
        Intent detailIntent;
        ActivityOptionsCompat options;
        // Normal products open DetalleProductoActivity with three shared views. Stock mode opens
        // DetalleStockActivity and also shares the stock picking button.
        if (!isStockApp) {
            detailIntent = new Intent(context, DetalleProductoActivity.class);
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create((View) view, getString(R.string.transition_name_imagen)),
                    Pair.create(velo, getString(R.string.transition_name_velo)),
                    Pair.create((View) descuento, getString(R.string.transition_name_descuento)));

        } else {
            detailIntent = new Intent(context, DetalleStockActivity.class);
            options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create((View) view, getString(R.string.transition_name_imagen)),
                    Pair.create((View) stockPickingButton, getString(R.string.transition_name_stock)),
                    Pair.create(velo, getString(R.string.transition_name_velo)),
                    Pair.create((View) descuento, getString(R.string.transition_name_descuento))
            );
        }

        detailIntent.putExtra("SKU", sku);
        // The adapter's requestCode is passed through, so its result is handled by
        // onActivityResult; the detail screen finds the product by the "SKU" extra.
        startActivityForResult(detailIntent, requestCode, options.toBundle());

    }

    @Override
    public void onProductDeleted(RecyclerView.ViewHolder holder, String sku, int quantityPreviousToRemoval) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        final BasketPresenter presenter = this.presenter;
        if (presenter != null) {
            // Sends the sku back to the presenter together with the quantity it had before
            // removal.
            presenter.addProductToCart(sku, quantityPreviousToRemoval);

        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setupList() {
        // Builds a new empty adapter on each call, dropping any earlier items. basketAdapter is
        // null until this has run, and showItems, clearItems and updateItemQuantity all use
        // it.
        recViewBasket.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recViewBasket.setLayoutManager(llm);
        basketAdapter = new BasketRVAdapter();
        recViewBasket.setAdapter(basketAdapter);
        basketAdapter.setActionListener(this);
        basketAdapter.setLoadMoreListener(this);
    }

    private void showToastOrDialog(String message, int errorCode) {
        // Delegates to GeneralUtils.showQuantityDialog with the adapter's error code and message.
        GeneralUtils.showQuantityDialog(message, this.getContext(), errorCode);
    }

    @Override
    public void showProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            // Posting through runOnUiThread lets the presenter call this from any thread. With no
            // activity attached, the request is dropped.
            activity.runOnUiThread(new ShowProgressRunnable(this));
        }

    }

    @Override
    public void showItems(List<ProductDetail> mkmItems) {
        // Appends to whatever the adapter already holds. A fresh list needs clearItems or
        // setupList first.
        basketAdapter.addItems(mkmItems);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void apply() {

    }

    @Override
    public void onProductEdited(RecyclerView.ViewHolder holder, String sku, int quantityChanged, int previousQuantity, int errorCode, String message) {
        GeneralUtils.hideKeyboard(getActivity(), getView());
        // A non-zero errorCode is shown first, but the edit itself still goes on to the presenter
        // below.
        if (errorCode != 0) {
            showToastOrDialog(message, errorCode);
        }
        final BasketPresenter presenter = this.presenter;
        if (presenter != null) {
            // A quantity of 0 asks for confirmation before anything changes; other values go
            // straight to moveProduct. For example, 3 to 0 opens the yes/no dialog, while 3 to 5
            // calls moveProduct(sku, 3, 5).
            if (quantityChanged == 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DiaDialogTheme);
                builder.setMessage(getString(R.string.remove_product_dialog_message));
                builder.setTitle(getString(R.string.remove_product_dialog_title));
                // On yes, ConfirmQuantityListener receives the sku and both quantities; on no,
                // CancelDialogListener handles the dialog.
                builder.setPositiveButton(R.string.yes, new ConfirmQuantityListener(this, sku, previousQuantity, quantityChanged));
                builder.setNegativeButton(R.string.no, new CancelDialogListener(this));
                if (!((Activity) getContext()).isFinishing()) {
                    builder.create().show();
                }
            } else {
                presenter.moveProduct(sku, previousQuantity, quantityChanged);
            }
        }
    }

    @Override
    public void onCancelled() {

    }


    @Override
    public void onFiltersSelected(Product order, FilterState newFilter) {
        // The flag may be missing from the map, so it is null-checked before unboxing. Turning
        // "top" on forces sort mode 10; turning it off drops mode 10 back to 1, as chip removal does.
        if (order.getFlags().get("top") != null && (Boolean) order.getFlags().get("top")) {
            sortByTop = true;
            presenter.setSortMode(10);
        } else {
            sortByTop = false;
            if (presenter.getSortMode() == 10)
                presenter.setSortMode(1);
        }
        presenter.saveOrder(order);
        presenter.calculateTotals();

        // Chips are refreshed only after the Product has been saved and totals requested.
        updateChips(newFilter);
    }

    private void updateChips(FilterState newFilter) {
        if (chipsAdapter == null) {
            // FlowLayoutManager wraps chips onto several rows, and auto-measure lets the
            // RecyclerView size itself to them.
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            flowLayoutManager.setAutoMeasureEnabled(true);
            rvChips.setLayoutManager(flowLayoutManager);
            chipsAdapter = new ChipsRVAdapter();
            rvChips.setAdapter(chipsAdapter);
            chipsAdapter.setListener(BasketFragment.this);
            rvChips.setAdapter(chipsAdapter);
        }
        filter = newFilter;
        // Rebuilds the visible chips from the new state so they match what the dialog returned.
        chipsAdapter.restoreState(filter);
    }

    /**
     * Same save-then-calculate sequence as the other chip callbacks, here removing one product
     * type or one integer flag.
     */
    @Override
    public void onEnumChipRemoved(Product.ProductType typeToRemove) {
        Product order = presenter.getOrder();
        order.removeProductType(typeToRemove);
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    @Override
    public void onIntegerChipRemoved(Integer valueToRemove) {
        Product order = presenter.getOrder();
        order.removeIntFlag(valueToRemove);
        presenter.saveOrder(order);
        presenter.calculateTotals();
    }

    @Override
    public void hideProgress() {
        Activity activity = getActivity();
        if (activity != null) {
            // Mirror of showProgress, posted to the UI thread and skipped when detached.
            activity.runOnUiThread(new HideProgressRunnable(this));
        }
    }

    @Override
    public void showVersionUpgrade(VersionInfo version) {

        GeneralUtils.showVersionUpgrade(getActivity(), version);

    }

    @Override
    public void updateItemQuantity(int position, int quantity) {
        // Updates a row by adapter position, not by sku, so the position must match the adapter's
        // current list.
        basketAdapter.updateQuantity(position, quantity);
    }

    @Override
    public void updateTotals(int secoTot, int refrigeradoTot, int congeladoTot, int resto, double bultosTot, double bultosResto, double totalIva, int quantity) {
        secoBtos.setText(String.valueOf(secoTot));
        refrigeradoBtos.setText(String.valueOf(refrigeradoTot));
        congeladoBtos.setText(String.valueOf(congeladoTot));
        unidadesTotal.setText(String.valueOf(resto));
        // Bultos total is the three category counts plus bultosTot, printed with three decimals in
        // English format and then passed through formatDecimal. For example, 2, 1, 0 and 0.5 give
        // "3.500" before formatDecimal.
        tvBasketTotalBultos.setText(GeneralUtils.formatDecimal(String.format(Locale.ENGLISH, "%.3f", (secoTot + refrigeradoTot + congeladoTot) + bultosTot)));
        tvBasketTotalArticles.setText(String.valueOf(quantity));
        // %,.2f adds grouping and two decimals using the separators of
        // LocaleResources.createSpanishLocale(), and the detalle_euro string is appended after the
        // number.
        totalWithIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%s", totalIva, getString(R.string.detalle_euro)));
    }

    @Override
    public void onSortSelected(int sortType, boolean sortByTop) {
        // Stores the chosen sort type in the presenter and then calls calculateTotals.
        presenter.setSortMode(sortType);
        presenter.calculateTotals();
    }


}
