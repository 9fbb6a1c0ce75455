/*
 * Runs the basket summary screen: it shows the basket totals, a list of suggested products whose
 * quantities can be changed, and a cover-flow pager of banners. onCreate builds an
 * OrderSummaryPresenter from the UI executor and use cases made by ComponentFactory, and asks it
 * to load content. The activity then acts as the presenter's view: it fills in totals, items and
 * banners, shows progress, errors and dialogs, and opens other screens. Item taps and banner
 * clicks go back to the presenter. Some callbacks need earlier ones to have run, because
 * clearItems creates suggestAdapter and onSaveFinished creates bannerAdapter.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.BannerProducts.BannerProductsActivity;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.DisplayDetail.DisplayDetailActivity;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.YoutubeBanner.YoutubeBannerActivity;
import baseapp.dia.es.baseapp.app.banner_files.BannerFilesActivity;
import baseapp.dia.es.baseapp.app.base.BaseActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.app.utils.view.CustomNestedRecyclerView;
import baseapp.dia.es.baseapp.app.utils.view.CustomNestedScrollView;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.data.order.Product;
import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.crosswall.lib.coverflow.core.PagerContainer;

import org.apache.commons.lang.StringUtils;

/**
 * Resumen Basket
 */
public class OrderSummaryActivity extends BaseActivity implements OrderSummaryView,
        OrderSummaryRVAdapter.ClickListenerHolder, OrderSummaryRVAdapter.ItemActionListener,
        BannerPagerAdapter.BannerClickCallback, OrderTypeDialog.OrderTypeListener, ScheduledDeliveryDialog.ScheduledDeliveryListener {

    /**
     * Datos Inyectados
     **/
    @BindView(R.id.customNestedScrollView)
    CustomNestedScrollView customNestedScrollView;

    /**
     * Total unit count, set from the unidades argument of showTotals.
     */
    @BindView(R.id.tv_basket_total_articulos_unidad)
    TextView unidadesTotal;
    /*Num articulos bultos*/
    @BindView(R.id.tv_basket_total_bultos)
    TextView tvBasketTotalBultos;
    /**
     * Article count, set from totalArticles in showTotals.
     */
    @BindView(R.id.tv_basket_total_articles)
    TextView tvBasketTotalArticles;
    /**
     * Total price, formatted in showTotals with a euro suffix.
     */
    @BindView(R.id.tv_basket_total_price_with_iva)
    TextView totalWithIva;
    /**
     * Counts of packages per storage group (dry, chilled, frozen), each set in showTotals from its
     * own argument.
     */
    @BindView(R.id.tv_basket_total_btos_seco)
    TextView secoBtos;
    @BindView(R.id.tv_basket_total_btos_refrigerado)
    TextView refrigeradoBtos;
    @BindView(R.id.tv_basket_total_btos_congelado)
    TextView congeladoBtos;
    /*Despegable*/
    @BindView(R.id.arrow_image)
    ImageView arrowImage;
    /*Tv.Sin_Promociones_Hoy*/
    @BindView(R.id.tv_empty_promotions)
    TextView tvEmptyPromotions;
    /*Sugerencias container*/
    @BindView(R.id.ll_order_suggest)
    LinearLayout linearLayoutOrderSuggest;
    /**
     * Suggested products list. clearItems sets its height and adapter, and hideKeyboard uses its
     * window token.
     */
    @BindView(R.id.rv_order_suggest)
    CustomNestedRecyclerView recViewSuggest;
    @BindView(R.id.bt_order_confirm)
    Button btOrderConfirm;
    /**
     * Banner pager. onSaveFinished gives it its adapter and cover-flow settings, and showItems
     * widens its offscreen limit.
     */
    @BindView(R.id.vp_order_summary_banners)
    ViewPager vpBanners;
    @BindView(R.id.cf_order_summary_banners)
    PagerContainer coverFlow;
    @BindView(R.id.ll_order_summary_banners)
    LinearLayout bannersContainer;
    @BindView(R.id.ll_basket_desplegable_info)
    LinearLayout llBasketDesplegableInfo;
    /**
     * Tap target that expands or collapses the basket details. setupBasketToggle picks its
     * listener by API level.
     */
    @BindView(R.id.summary_basket_desplegable_clickable)
    FrameLayout summaryBasketDesplegableClickable;
    /*ToolbarDelResumen*/
    @BindView(R.id.toolbar)
    Toolbar toolbarOrderSummary;
    /*ProgessBar*/
    @BindView(R.id.fl_progress_container_order_summary)
    FrameLayout flProgressContainerOrderSummary;
    @BindView(R.id.fl_order_summary_button_container)
    FrameLayout flOrderSummaryButtonContainer;

    /**
     * Toggle arrow animations. They are loaded only on API 21 and above and stay null on older
     * devices.
     */
    AnimatedVectorDrawable upToDownIcon;
    AnimatedVectorDrawable downToUpIcon;
    /**
     * Adaptadores
     */
    private BannerPagerAdapter bannerAdapter;
    /**
     * Null until clearItems runs. showItems and updateItemQuantity use it without a null check.
     */
    private OrderSummaryRVAdapter suggestAdapter;


    /**
     * Created in onCreate, so lifecycle and view callbacks run after it exists.
     */
    private OrderSummaryPresenter basketPresenter;

    /**
     * Set to 1 when a scheduled order is chosen and to 0 for an automatic one.
     */
    private int showPrices;
    /**
     * Recreated on each setRefreshing call. The field keeps only the latest dialog.
     */
    OrderTypeDialog orderTypeDialog;

    /**
     * Holds the most recent ScheduledDeliveryDialog created by setDeliveryOption or
     * showConfirmation.
     */
    private ScheduledDeliveryDialog messageDialog;

    private final int initialState=1;
    /**
     * Basket total seen on the first showTotals call with a non-zero previous value. 0 means none
     * has been recorded yet, and it is not changed after one is stored.
     */
    private double previousTotal=0;

    /**
     * OnCreate
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme has to be applied before super.onCreate and setContentView so that the
        // inflated views take the style chosen by the session title.
        setTheme(StyleResources.getStyleTheme((SessionData.getInstance().getTitle())));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        // The @BindView fields are null until this bind runs, so it must follow setContentView.
        ButterKnife.bind(this);

        setSupportActionBar(toolbarOrderSummary);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.order_toolbar_title);
        }

        // The toolbar's up arrow uses the same back handling as the system back button, through
        // BackPressClickListener.
        toolbarOrderSummary.setNavigationOnClickListener(new BackPressClickListener(this));

        // seteo colores de la toolbar
        applyToolbarColors();
        setupBasketToggle();

        // Each use case gets this activity from ComponentFactory. The presenter gets the activity
        // as its view and the UI executor for callbacks.
        basketPresenter = new OrderSummaryPresenter(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetSuggestedProducts(this),
                ComponentFactory.createGetBasketInfo(this),
                ComponentFactory.createSetBasketItem(this),
                ComponentFactory.createProductOrderUpdate(this),
                ComponentFactory.createGetBannersSuggested(this),
                ComponentFactory.createBannerProductSku(this),
                ComponentFactory.createGetStorePermissions(this),
                ComponentFactory.createGetSchedule(this),
                ComponentFactory.createCheckOrderRepeated(this));

        // The store permissions load first (they decide whether the order may be sent), then the
        // suggestions, the banners and the totals.
        basketPresenter.loadPage(SessionData.getInstance().getCode());
        basketPresenter.loadSummary();
        basketPresenter.loadTotals();
        basketPresenter.loadDeliveries();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when its activity is destroyed avoids a leaked
        // window.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen when the session has no token. finish() does not return early, so the
        // tracking and refresh below still run on this pass.
        if(StringUtils.isEmpty(SessionData.getInstance().getToken())){
            finish();
        }
        /*Track*/
        AnalyticsTracker.trackScreen(getString(R.string.ga_order_summary),this);
        // Runs on every resume, including the first one right after onCreate.
        basketPresenter.refreshSections();
    }

    @OnClick(R.id.bt_order_confirm)
    public void onClickConfirmOrder() {
        // Two analytics events are sent for each confirm tap, before any check. This includes taps
        // replayed through onRetry.
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_boton), getString(R.string.ga_event_action_click), getString(R.string.ga_event_label_confirmar_carro), this);
        AnalyticsTracker.trackEventWithBundle("confirmar_carrito", new Bundle(), this);
        // The repeated-order check starts only when the store may send orders and a network is
        // available. Without that permission the no-permissions dialog shows instead.
        if (basketPresenter.hasLoadedBasket()) {
            if(GeneralUtils.isNetworkAvailable(this)) {
                basketPresenter.loadItems();
            }else{
                showError(getString(R.string.order_error_internet));
            }
        } else {
            // Shown when hasLoadedBasket is false. It has a single accept button and no action.
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.DiaDialogTheme);
            builder.setTitle(getString(R.string.no_tienes_permisos));
            builder.setMessage(getString(R.string.sin_permisos_puedes_usar_la_app_para_));
            builder.setPositiveButton(getString(R.string.accept), null);
            builder.create().show();
        }
    }

    @Override
    public void setDeliveryOption(int state, String message, boolean isOtrosShow) {


        // A new dialog is made on each call and replaces the field. Its transparent window
        // background lets the dialog's own layout draw the whole screen.
        messageDialog = new ScheduledDeliveryDialog(this);
        messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        messageDialog.setState(state);
        messageDialog.setMessage(message);
        messageDialog.setShowNoSlotInfo(isOtrosShow);
        messageDialog.setListener(this);
        messageDialog.show();
        // The window is stretched to full screen only after show().
        messageDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // The Handler is bound to the calling thread's looper and runs DismissDialogRunnable with
        // this activity 100 ms later.
        new Handler().postDelayed(new DismissDialogRunnable(this), 100);

    }

    @Override
    public void onRetry() {
        // The dialog is dismissed before the confirmation flow starts, since that flow may show
        // the next one at once.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
        // Replays the full confirm tap, including its analytics and network check.
        onClickConfirmOrder();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // Any view attached to the window can provide the token. The suggestions list is used
        // because it holds the quantity fields.
        imm.hideSoftInputFromWindow(recViewSuggest.getWindowToken(), 0);
    }

    /**
     * private methods
     **/
    private void applyToolbarColors() {
        // The colour is looked up by the session title, which is the same key used for the theme
        // in onCreate.
        ColorDrawable colorDrawable =
                new ColorDrawable(android.support.v4.content.ContextCompat.getColor(this,
                        StyleResources.getStyleColorByName(
                                SessionData.getInstance().getTitle())));
        toolbarOrderSummary.setBackground(colorDrawable);

        // The confirm button container gets the tint colour for the same title.
        flOrderSummaryButtonContainer.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));

    }

    private void setupBasketToggle() {

        // AnimatedVectorDrawable needs API 21. Older devices get BasketToggleImageListener and
        // leave both icon fields null.
        if (Build.VERSION.SDK_INT >= 21) {
            upToDownIcon = (AnimatedVectorDrawable) getDrawable(R.drawable.up_to_down);
            downToUpIcon = (AnimatedVectorDrawable) getDrawable(R.drawable.down_to_up);

            summaryBasketDesplegableClickable.setOnClickListener(new BasketToggleAnimListener(this));
        } else {

            summaryBasketDesplegableClickable.setOnClickListener(new BasketToggleImageListener(this));
        }

    }

    /**
     * Public Method
     **/
    @Override
    public void onItemTapped(RecyclerView.ViewHolder holder, String aId, int pos) {
        // A tap adds one unit and a long tap removes one. Each passes the list position so the
        // presenter can later call updateItemQuantity(index, value) for the same row.
        hideKeyboard();
        if (basketPresenter != null) {
            basketPresenter.increaseQuantity(aId, pos);
        }
    }

    @Override
    public void onItemLongTapped(RecyclerView.ViewHolder holder, String aId, int pos) {
        hideKeyboard();
        if (basketPresenter != null) {
            basketPresenter.decreaseQuantity(aId, pos);
        }
    }

    /**
     * Image taps on a suggested product have no effect on this screen.
     */
    @Override
    public void onItemImageTapped(RecyclerView.ViewHolder holder, String aId, ImageView vImage, int pos) {

    }

    @Override
    public void onItemEdited(RecyclerView.ViewHolder holder, String aId, int pos, int newValue, boolean showMessage, String message) {
        // When the adapter asks for it, the message is shown through GeneralUtils.showBasketError.
        // The new quantity is still sent afterwards.
        hideKeyboard();
        if(showMessage){
            showMessage(message);
        }

        if (basketPresenter != null) {
            basketPresenter.updateQuantity(aId, newValue, pos);
        }
    }

    /**
     * Implementación Vista
     *
     * @param amount
     */
    @Override
    public void showPromotions(ArrayList<Banner> amount) {
        bannersContainer.setVisibility(View.VISIBLE);
        // bannerAdapter exists only after onSaveFinished, so that method must run before banners
        // are shown.
        bannerAdapter.addBanners(amount);
        // Posted to the pager, so BannerElevationRunnable runs later on the UI thread, after
        // addBanners has returned.
        vpBanners.post(new BannerElevationRunnable(this));
    }

    @Override
    public void showVersionUpgrade(final VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(this, versionInfo);
    }

    @Override
    public void showDeliveryDate(String logisticOrder) {
        // finish() only schedules the close, so the screen started next still opens. The
        // logisticOrder value travels under key_display_id.
        Intent intent = new Intent(OrderSummaryActivity.this, DisplayDetailActivity.class);
        intent.putExtra(getString(R.string.key_display_id), logisticOrder);
        finish();
        startActivity(intent);
    }

    @Override
    public void showError(final String message) {
        // Two fixed type strings map to the internet and generic order error texts, and any other
        // message is itself treated as HTML. For example, "<b>Sin stock</b>" becomes "Sin stock".
        // On API 24 and above the two-argument fromHtml with flag 0 is used. The plain text goes
        // to showConfirmation's dialog.
        if (message.equals(getString(R.string.error_type_internet))) {
            showConfirmation(message, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(getString(R.string.order_error_internet),0).toString() : Html.fromHtml(getString(R.string.order_error_internet)).toString());
        } else if (message.equals(getString(R.string.error_type_error))) {
            showConfirmation(message, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(getString(R.string.order_error),0).toString() : Html.fromHtml(getString(R.string.order_error)).toString());
        } else {
            showConfirmation(message, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(message,0).toString() :Html.fromHtml(message).toString());
        }
    }

    @Override
    public void showInfo(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(final String amount) {
        // A non-null text opens a warning with continue and cancel buttons. Continue is handled by
        // ConfirmDialogClickListener. A null text skips the warning and goes straight to
        // loadOrderIfOnline.
        if (amount != null) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.DiaDialogTheme);
            builder.setTitle(getString(R.string.aviso));
            builder.setMessage(amount);
            builder.setPositiveButton(getString(R.string.continuar), new ConfirmDialogClickListener(this));
            builder.setNegativeButton(getString(R.string.cancel), null);
            builder.create().show();
        } else {
            loadOrderIfOnline();
        }
    }

    final void loadOrderIfOnline() {
        // Without network the delivery schedule is not requested and the internet error dialog is
        // shown instead.
        if(GeneralUtils.isNetworkAvailable(this)) {
            basketPresenter.loadBasket();
        }else{
            showError(getString(R.string.order_error_internet));
        }
    }

    @Override
    public void showAlert(String title, String campaignID) {
        /*Track*/
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_banner), getString(R.string.ga_event_action_click), getString(R.string.ga_event_label_banner_youtube), this);

        // title is stored under key_banner_id and campaignID under key_banner_title. This screen
        // closes before YoutubeBannerActivity starts with request code 569.
        Intent intent = new Intent(OrderSummaryActivity.this, YoutubeBannerActivity.class);
        intent.putExtra(getString(R.string.key_banner_id), title);
        intent.putExtra(getString(R.string.key_banner_title), campaignID);
        finish();
        startActivityForResult(intent, 569);
    }

    @Override
    public void showOrderCode(String order, String campaignID) {
        /*Track*/
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_banner), getString(R.string.ga_event_action_click), getString(R.string.ga_event_label_banner_files), this);
        // Opens BannerFilesActivity with request code 769, with the same extra keys as showAlert.
        Intent intent = new Intent(OrderSummaryActivity.this, BannerFilesActivity.class);
        intent.putExtra(getString(R.string.key_banner_id), order);
        intent.putExtra(getString(R.string.key_banner_title), campaignID);
        finish();
        startActivityForResult(intent, 769);
    }

    @Override
    public void onBannerClick(String action) {
        // The presenter reads the action string and decides which view callback to use.
        basketPresenter.handleAction(action);
    }

    @Override
    public void showSlotSelected(String bannerId, int bannerSlotId, String bannerCampaign) {

        // Unlike the other banner targets, this screen stays open. Request code 369 is read back
        // in onActivityResult.
        Intent intent = new Intent(OrderSummaryActivity.this, BannerProductsActivity.class);
        intent.putExtra(getString(R.string.key_banner_id), bannerId);
        intent.putExtra(getString(R.string.key_banner_type), bannerSlotId);
        intent.putExtra(getString(R.string.key_banner_title), bannerCampaign);
        startActivityForResult(intent, 369);

    }

    @Override
    public void showDialog(Product product) {

        // Returns the product to the caller under key_catalog_with_filter with RESULT_OK.
        // onActivityResult reads the same kind of extra as a Serializable Product.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.key_catalog_with_filter), product);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showItems(List<ProductDetail> produicts) {
        // Items are appended, not replaced. Only clearItems starts the list over, and it must have
        // run first so that suggestAdapter exists.
        linearLayoutOrderSuggest.setVisibility(View.VISIBLE);
        suggestAdapter.appendItems(produicts);
        // This overrides the limit of 15 set in onSaveFinished. onSaveFinished must already
        // have run, or bannerAdapter is null here.
        vpBanners.setOffscreenPageLimit(bannerAdapter.getCount());
    }

    @Override
    public void showTotals(int seco, int refrigerado, int congelado, int unidades, double bonif,
                           double goase, double priceWithIva,int totalArticles) {
        // Each storage group count is shown as a plain integer.
        secoBtos.setText(String.valueOf(seco));
        refrigeradoBtos.setText(String.valueOf(refrigerado));
        congeladoBtos.setText(String.valueOf(congelado));
        unidadesTotal.setText(String.valueOf(unidades));
        // Packages add up the three group counts and bonif. It is formatted with three decimals
        // and Locale.ENGLISH so the decimal mark is a dot, then passed through formatDecimal.
        // Example: 3 + 1 + 0 + 0.5 gives "4.500" before formatDecimal.
        tvBasketTotalBultos.setText(GeneralUtils.formatDecimal(String.format(Locale.ENGLISH,"%.3f",seco + refrigerado + congelado + bonif)));
        tvBasketTotalArticles.setText(String.valueOf(totalArticles));
        // Uses "%,.2f" with the locale from createSpanishLocale, so the price has grouping
        // separators and two decimals, followed by the detalle_euro string.
        totalWithIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%s", priceWithIva, getString(R.string.detalle_euro)));
        // The first call with no stored total records priceWithIva and leaves the button text
        // alone. Later calls compare the new total with it, and BigDecimal.compareTo ignores
        // scale. Example: 120.5 is stored first, then 120.5 again shows order_confirm_no_more,
        // while 130.0 shows order_confirm.
        BigDecimal previous=BigDecimal.valueOf(previousTotal);
        if(previous.compareTo(BigDecimal.valueOf(0))==0){
            previousTotal=priceWithIva;
        } else {
            BigDecimal actualTotal=BigDecimal.valueOf(priceWithIva);
            btOrderConfirm.setText(previous.compareTo(actualTotal)==0 ? R.string.order_confirm_no_more :  R.string.order_confirm);
        }
    }

    @Override
    public void updateItemQuantity(int index, int newValue) {
        // index is the list position passed by the earlier item callback.
        suggestAdapter.updateQuantity(index, newValue);
    }

    @Override
    public void clearItems() {
        // Builds a new adapter and layout manager each time, so any earlier items and listeners
        // are dropped.
        recViewSuggest.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

        recViewSuggest.setLayoutManager(linearLayoutManager);
        suggestAdapter = new OrderSummaryRVAdapter();
        recViewSuggest.setAdapter(suggestAdapter);

        suggestAdapter.setItemListener(this);
        suggestAdapter.setClickListener(this);

        // The list does not scroll on its own. Instead, setListViewReference below passes it to
        // the custom scroll view.
        recViewSuggest.setNestedScrollingEnabled(false);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;
        ViewGroup.LayoutParams params = recViewSuggest.getLayoutParams();
        // The height is the screen height in raw pixels minus 245 pixels, not dp. Example: a
        // 1920-pixel tall display gives a list height of 1675.
        params.height = height - 245;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        recViewSuggest.setLayoutParams(params);
        // Scrolls back to the top so the rebuilt list starts in view.
        customNestedScrollView.scrollTo(0,0);
        customNestedScrollView.setListViewReference(recViewSuggest);
    }

    @Override
    public void onSaveFinished() {
        // A fresh banner adapter is created on each call, replacing any earlier banners.
        bannerAdapter = new BannerPagerAdapter(this);
        vpBanners.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerClickListener(this);
        vpBanners.setClipChildren(false);
        // ViewPager keeps up to 15 pages alive on each side of the current one. Clipping is turned
        // off so neighbouring pages can draw outside the pager's bounds.
        vpBanners.setOffscreenPageLimit(15);
        // Applies the cover-flow library to the pager, with a scale of 0.30, the overlap margin
        // from dimens and zero space size.
        me.crosswall.lib.coverflow.CoverFlow.Builder cfBuilder = new me.crosswall.lib.coverflow.CoverFlow.Builder();
        cfBuilder.with(vpBanners);
        cfBuilder.scale(0.30f);
        cfBuilder.pagerMargin(getResources().getDimensionPixelSize(R.dimen.overlap_pager_margin));
        cfBuilder.spaceSize(0.0f);
        cfBuilder.build();
    }

    @Override
    public void showConfirmation(String message, String error) {
        // This replaces the messageDialog reference. Only the most recent dialog is dismissed by
        // onDestroy and onRetry.
        messageDialog = new ScheduledDeliveryDialog(this);
        messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        messageDialog.setErrorMessage(error);
        // State 3 is used for every error confirmation. setDeliveryOption passes whatever state
        // the caller gives.
        messageDialog.setState(3);
        messageDialog.setListener(this);
        messageDialog.show();
        messageDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Runs DismissProgressRunnable with this activity 100 ms after the dialog appears.
        new Handler().postDelayed(new DismissProgressRunnable(this), 100);

    }

    @Override
    public void showProgress() {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts
        // it, so the presenter may call this from any thread.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    public void showMessage(String message) {
        GeneralUtils.showBasketError(message, this);
    }

    @Override
    public void showEmptyPromotions() {
        tvEmptyPromotions.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // Posted to the UI thread for the same reason as showProgress.
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void setCheckoutEnabled(String productId, boolean isStock) {
        Intent intent;
        // isStock picks the stock detail screen, otherwise the product detail screen is used. Both
        // get the SKU and the key_banner_product flag set to true, with request code 169.
        if (!isStock) {
            intent = new Intent(OrderSummaryActivity.this, DetalleProductoActivity.class);
        } else {
            intent = new Intent(OrderSummaryActivity.this, DetalleStockActivity.class);
        }
        intent.putExtra(getString(R.string.key_sku), productId);
        intent.putExtra(getString(R.string.key_banner_product), true);
        finish();
        startActivityForResult(intent, 169);

    }

    @Override
    public void showBanners() {
        bannersContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBanners() {
        bannersContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSuggestions() {
        linearLayoutOrderSuggest.setVisibility(View.GONE);
    }

    @Override
    public void showStatus(String logisticOrder) {
        // Passes logisticOrder under key_campaign_id and closes this screen.
        Intent intent = new Intent(OrderSummaryActivity.this, DisplayListActivity.class);
        intent.putExtra(getString(R.string.key_campaign_id), logisticOrder);
        finish();
        startActivity(intent);
    }

    @Override
    public void setRefreshing(boolean isSlotShow) {
        orderTypeDialog = new OrderTypeDialog(this);
        orderTypeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Order type 1 needs a shown slot and loaded orders. Type 2 needs the cancel option and
        // orders not loaded. Anything else gives 0. Example: isSlotShow true, orders not loaded
        // and cancel allowed gives 2.
        orderTypeDialog.setOrderType(isSlotShow && basketPresenter.isLoadedOrders() ? 1 : basketPresenter.hasCancelOption() && !basketPresenter.isLoadedOrders() ? 2
                : 0);
        orderTypeDialog.setListener(OrderSummaryActivity.this);
        orderTypeDialog.show();
        orderTypeDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result from BannerProductsActivity passes its filter and sort (default 1) back up to
        // the caller in an intent aimed at MainActivity. The screen closes whether or not a filter
        // came back.
        if (requestCode == 369) {
            if (data != null && data.getExtras().containsKey(getString(R.string.key_banner_with_filter))) {
                Product catalogWithFilter = (Product) data.getSerializableExtra(getString(R.string.key_banner_with_filter));
                int catalogWithSort = data.getIntExtra(getString(R.string.key_banner_with_sort), 1);
                Intent intent = new Intent(OrderSummaryActivity.this, MainActivity.class);
                intent.putExtra(getString(R.string.key_banner_with_filter), catalogWithFilter);
                intent.putExtra(getString(R.string.key_banner_with_sort), catalogWithSort);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        } else if (requestCode == 770) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra(getString(R.string.key_order_schedule_type), 2);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // While the version upgrade dialog fragment is visible, back presses are ignored.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if (dialog != null && dialog.isVisible()) {
            return;
        }
        // Back is allowed only when the progress overlay is GONE. It sets result code 1, which is
        // Activity.RESULT_FIRST_USER. INVISIBLE also counts as busy and shows a toast instead.
        if (flProgressContainerOrderSummary.getVisibility() == View.GONE) {
            setResult(1);
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackToCatalog() {
        // Tells the caller, through key_load_catalog, to load the catalogue again.
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.key_load_catalog), true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void hideEmptyPromotions() {
        tvEmptyPromotions.setVisibility(View.GONE);
    }

    @Override
    public void showSuggestions() {
        linearLayoutOrderSuggest.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScheduledSelected() {
        // Scheduled orders confirm with true and automatic ones with false. showPrices follows the
        // same choice.
        showPrices = 1;
        basketPresenter.confirmOrder(true);
    }

    @Override
    public void onAutoSelected() {
        showPrices = 0;
        basketPresenter.confirmOrder(false);
    }

    @OnClick(R.id.tv_order_type_info)
    public void onClickInfo() {
        // Unlike the other dialogs here, this one uses the default dialog theme. Its OK button is
        // handled by DismissDialogListener.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.order_type_info_title);
        builder.setMessage(R.string.order_type_info_text);
        builder.setPositiveButton(R.string.ok, new DismissDialogListener(this));
        builder.show();
    }

}
