/*
 * Shows one product's detail screen, with its prices, badges, image, quantity controls and basket
 * totals, as the passive view of ProductDetailPresenter. onCreate themes the screen, binds the
 * views and builds the presenter from ComponentFactory use cases. It then reads the SKU from the
 * extras and asks the presenter to load the product and the basket totals. The presenter answers
 * through the show and set callbacks below, while taps, scanner input and scan results go back to
 * the presenter. The caller gets a result in one of three ways: the early POSITION result, SKU and
 * stock from finishWithSku, or result code 4 from the basket footer.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.Catalogo.BarcodeScannerActivity;
import baseapp.dia.es.baseapp.app.image_detail.ImageDetailActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;

import org.apache.commons.lang.StringUtils;

/**
 * The ProductDetailView overrides below are the callbacks the presenter drives. showImage,
 * showProgress and hideProgress post their work with runOnUiThread, and the other callbacks touch
 * views directly.
 */
public class DetalleProductoActivity extends android.support.v7.app.AppCompatActivity implements ProductDetailView {

    private final int stateIdle = 0;
    private final int stateLoading = 1;
    private final int stateError = 2;
    private final int stateReady = 3;
    private final int stateSaved = 4;
    private final int stateDone = 5;


    /*VIEWS*/
    @BindView(R.id.toolbar)
    Toolbar toolbarDetalle;
    @BindView(R.id.ll_detalle)
    LinearLayout llDetalle;
    @BindView(R.id.iv_detalle_header_image)
    ImageView image;
    @BindView(R.id.sv_detalle_container)
    ScrollView scrollViewDetalle;
    @BindView(R.id.tv_detalle_header_descuento)
    TextView discount;
    @BindView(R.id.ib_product_detail_favourite)
    ImageButton ibFavorito;
    @BindView(R.id.et_bluetooth_scanner_detail)
    EditText etBluetoothScanner;
    @BindView(R.id.tv_detalle_category_promocion)
    TextView categoryPromo;
    @BindView(R.id.tv_detalle_category_almacen)
    TextView categoryStore;
    @BindView(R.id.tv_detalle_category_top)
    LinearLayout categoryTop;
    @BindView(R.id.product_category_top_number)
    TextView categoryTopNumber;
    @BindView(R.id.tv_detalle_category_nuevo)
    TextView categoryNew;
    @BindView(R.id.tv_detalle_tipo_pedido)
    TextView tvDetalleTipoPedido;
    @BindView(R.id.fl_detalle_go_basket)
    FrameLayout flDetalleGoBasket;
    @BindView(R.id.fl_progress_container_detalle)
    FrameLayout fl_progress_container_detalle;

    @BindView(R.id.tv_detalle_code)
    TextView code;
    @BindView(R.id.tv_detalle_title)
    TextView name;
    @BindView(R.id.tv_detalle_doble_precio)
    TextView tv_detalle_doble_precio;
    @BindView(R.id.pvp)
    TextView pvp;
    @BindView(R.id.pvp_iva)
    TextView pvpIva;
    @BindView(R.id.imp)
    TextView imp;
    @BindView(R.id.imp_iva)
    TextView impIva;
    @BindView(R.id.cesion)
    TextView cesion;
    @BindView(R.id.cesion_iva)
    TextView cesionIva;
    @BindView(R.id.fmt)
    TextView cesionFmt;
    @BindView(R.id.fmt_iva)
    TextView cesionFmtIva;

    @BindView(R.id.tv_bottombar_product_quantity_prod_max)
    TextView bultosMax;
    @BindView(R.id.tv_bottombar_product_quantity_info_bulto)
    TextView infoBulto;
    @BindView(R.id.et_bottombar_product_quantity_cantidad)
    EditText cantidad;
    @BindView(R.id.ib_bottombar_product_quantity_menos)
    ImageButton btnMenos;
    @BindView(R.id.ib_bottombar_product_quantity_mas)
    ImageButton btnMas;
    @BindView(R.id.tv_bottombar_product_quantity_total)
    TextView quantityTotalPrice;
    @BindView(R.id.tv_bottombar_product_quantity_formato)
    TextView formato;
    @BindView(R.id.tv_basketbar_products_added)
    TextView basketProductsAdded;
    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketBtos;
    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketTotalCarro;


    /**
     * onCreate clears this flag when the banner-product key is in the extras. onCreateOptionsMenu
     * reads it to hide the scanner item, and onCreate runs before the menu is built, so the flag
     * is already settled when it is read.
     */
    private boolean scannerAvailable = true;

    /**
     * This is built in onCreate before any load call, and every click and editor handler below
     * assumes it is non-null.
     */
    ProductDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up. It is chosen from the session title, the same key applyTheme uses for
        // its colors.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_producto);
        // ButterKnife.bind must follow setContentView, because the @BindView fields stay null
        // until then. applyTheme and the listeners below dereference those fields.
        ButterKnife.bind(this);

        // Keeps the keyboard hidden when the screen first appears. onResume sets the mode back to
        // unspecified after it has given focus to the scanner field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //Toolbar
        setSupportActionBar(toolbarDetalle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.detalle_toolbar_title);
            getSupportActionBar().setSubtitle(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity());
        }

        applyTheme();

        toolbarDetalle.setNavigationOnClickListener(new BackClickListener(this));

        // The presenter receives this view, the UI executor and five use cases: product query,
        // basket item setter, basket info, SKU-from-EAN lookup and favourite setter. It must exist
        // before loadProduct and loadBasketTotals are called below.
        presenter = new ProductDetailPresenter(this, AppConfig.getUiExecutor(), ComponentFactory.createProductQuery(this),ComponentFactory.createSetBasketItem(this), ComponentFactory.createGetBasketInfo(this), ComponentFactory.createGetSkuFromEan(this), ComponentFactory.createSetFavouriteProduct(this));

        //Get data
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            // Sets a result early, so the caller gets POSITION back with RESULT_OK even if the
            // user just backs out. POSITION defaults to 0 when absent. finishWithSku() later
            // replaces this result.
            Intent intentPosicion = new Intent();
            intentPosicion.putExtra("POSITION", intent.getIntExtra("POSITION", 0));
            setResult(RESULT_OK, intentPosicion);

            // b.get returns Object. A SKU extra that is not a String throws ClassCastException
            // here, and a missing SKU sends null to loadProduct.
            String sku = (String) b.get("SKU");
            presenter.loadProduct(SessionData.getInstance().getCode(), sku);
            // When the screen was opened from a banner, the hidden scanner field is disabled and
            // the menu's scanner item is hidden, so no scan can replace the product.
            if (b.containsKey(getString(R.string.key_banner_product))){
                etBluetoothScanner.setEnabled(false);
                scannerAvailable = false;
            }
        }
        // The basket totals load whether or not any extras were passed.
        presenter.loadBasketTotals();

        cantidad.setOnEditorActionListener(new EditorActionFocusListener(this));

        //Focus handlers
        cantidad.setOnFocusChangeListener(new QuantityFocusListener(this));
        scrollViewDetalle.setOnTouchListener(new TouchFocusListener(this));
    }

    /**
     * Colors the toolbar and the basket footer with the session title's style color and tint
     * color. onCreate calls it once, after the views are bound.
     */
    public void applyTheme() {
        ColorDrawable newActionBarColor = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarDetalle.setBackground(newActionBarColor);
        flDetalleGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        // This runs after onCreate, so scannerAvailable already reflects the extras. The method
        // still returns super's result.
        if (!scannerAvailable) {
            menu.findItem(R.id.action_escaner).setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_escaner) {
            // 69 is the request code that onActivityResult matches. Both places must change
            // together, or scan results fall through to super.
            startActivityForResult(new Intent(this, BarcodeScannerActivity.class), 69);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // finish() only schedules the close, so focusScanner, the analytics call and the
        // soft-input change below still run on this pass.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }
        // Gives focus to the hidden scanner field so that hardware scanner keystrokes land there
        // and reach onEditorAction.
        focusScanner();
        AnalyticsTracker.trackScreen(getString(R.string.ga_detalle_producto), this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
    }

    public void focusScanner() {
        etBluetoothScanner.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // While the progress overlay is visible, back only shows a toast, so the user cannot leave
        // during a request. If the quantity field has focus, the first back moves focus to the
        // layout instead of closing. Otherwise super closes the screen, and
        // supportFinishAfterTransition lets any shared-element transition play back.
        if (fl_progress_container_detalle.getVisibility() == View.VISIBLE) {
            Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
        } else if (cantidad.hasFocus()) {
            llDetalle.requestFocus();
        } else {
            super.onBackPressed();
            supportFinishAfterTransition();
        }
    }

    @OnClick(R.id.ib_bottombar_product_quantity_mas)
    public void onClickMas(View view) {
        // If any EditText inside the layout has focus, such as the quantity field being typed in,
        // this tap only clears that focus and refocuses the scanner. The quantity changes only on
        // a later tap.
        if (llDetalle.findFocus() instanceof EditText) {
            llDetalle.requestFocus();
            focusScanner();
        } else {
            // The plus button passes 1 to incrementQuantity. The minus handler passes 0 to the
            // same method.
            presenter.incrementQuantity(1);
        }
    }


    @OnClick(R.id.ib_bottombar_product_quantity_menos)
    public void onClickMenos(View view) {
        // Same focus check as the plus button: a focused EditText makes this tap only move focus
        // back to the scanner.
        if (llDetalle.findFocus() instanceof EditText) {
            llDetalle.requestFocus();
            focusScanner();
        } else {
            presenter.incrementQuantity(0);
        }
    }

    @OnClick(R.id.iv_detalle_header_image)
    public void onClickImage() {
        presenter.openImageDetail();
    }


    /**
     * Returns result code 4 with no data and finishes. This replaces the POSITION result set in
     * onCreate.
     */
    @OnClick(R.id.fl_detalle_go_basket)
    public void onClickFooter() {
        setResult(4);
        finish();
    }

    @OnClick(R.id.ib_product_detail_favourite)
    public void onClickFabFavorites() {
        presenter.toggleFavorite();
    }

    @OnEditorAction(R.id.et_bluetooth_scanner_detail)
    boolean onEditorAction(int actionId, KeyEvent event) {
        // IME_NULL is the actionId an
        // Enter key from a hardware keyboard, such as a Bluetooth scanner, delivers.
        if (actionId == EditorInfo.IME_NULL) {
            // The field is read and then cleared, so the next scan starts from an empty field. An
            // empty read sends nothing to the presenter, but the Enter key is still consumed by
            // returning true.
            String code = etBluetoothScanner.getText().toString();
            etBluetoothScanner.setText(null);
            GeneralUtils.hideKeyboard(this, findViewById(R.id.ll_detalle));
            if (!code.isEmpty()) {
                presenter.searchBarcode(code);
            }
            return true;
        }
        // Any other editor action is left for default handling.
        return false;
    }

    // Result of the barcode scanner started from the options menu
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 69 is handled here. Null data, as when the scanner returns nothing, is
        // ignored. A missing barcode extra still sends null to searchBarcode.
        if (requestCode == 69) {
            if (data != null) {
                String barcode = data.getStringExtra(getString(R.string.key_barcode_ean));
                presenter.searchBarcode(barcode);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    @Override
    public void showCessionPriceFormat(Double cesionFmtValue) {
        // All euro amounts use the Spanish locale with grouping and two decimals, so 1234.5
        // becomes "1.234,50€". A null Double is printed by Formatter as "null€".
        cesionFmt.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", cesionFmtValue));
    }

    @Override
    public void showCessionPriceFormatVat(Double cesionFmtIvaValue) {

        cesionFmtIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", cesionFmtIvaValue));
    }

    @Override
    public void showCessionPrice(Double cesionIvaValue) {
        cesionIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", cesionIvaValue));
    }

    @Override
    public void showOrderType(String pedidoTipo) {
        tvDetalleTipoPedido.setText(pedidoTipo);
    }

    @Override
    public void showPrice(Double pvpValue) {
        pvp.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", pvpValue));
    }

    @Override
    public void showPackFormat(String prodMax, String bultos) {
        // The exact text "1" selects the singular strings; any other bulk count takes the plural
        // ones. For example, prodMax "12" with bultos "1" gives "12", detalle_max_unidades, "1",
        // detalle_max_bulto. The singular branch uses detalle_max_unidades and the plural branch
        // uses product_max_unidades.
        if ("1".equals(bultos)) {
            infoBulto.setText(prodMax + " " + getString(R.string.detalle_max_unidades) + " " + bultos + " " + getString(R.string.detalle_max_bulto));
        } else {
            infoBulto.setText(prodMax + " " + getString(R.string.product_max_unidades) + " " + bultos + " " + getString(R.string.detalle_max_bultos));
        }
    }

    @Override
    public void showPriceWithVat(Double pvpIvaValue) {
        pvpIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", pvpIvaValue));
    }

    @Override
    public void showMargin(Double impValue) {
        imp.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", impValue));
    }

    @Override
    public void showMarginVat(Double impIvaValue) {
        impIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", impIvaValue));
    }

    @Override
    public void showCessionPriceNet(Double cesionValue) {
        cesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", cesionValue));
    }

    @Override
    public void showDiscount(String discountValue) {
        // The value is inserted as text followed by a literal percent sign, so "15" becomes "15%".
        discount.setText(String.format(LocaleResources.createSpanishLocale(), "%s%%", discountValue));
    }

    @Override
    public void setUnitType(String formatoProducto) {
        formato.setText(formatoProducto);
    }

    @Override
    public void showImage(String imageUrlAux) {
        // The Picasso instance is fetched here, and the load itself runs in ImageLoadRunnable on
        // the UI thread. runOnUiThread runs it at once if this call is already on that thread.
        final Picasso picasso = PicassoProvider.getInstance(this);
        runOnUiThread(new ImageLoadRunnable(this, picasso, imageUrlAux));
    }

    @Override
    public void setProductCode(String codigoProducto) {
        code.setText(codigoProducto);
    }

    @Override
    public void setProductName(String nombreProducto) {
        name.setText(nombreProducto);
    }

    @Override
    public void setTotalPrice(double pvpTotal) {
        quantityTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", pvpTotal));
    }

    @Override
    public void showNew(boolean isNew) {
        if (isNew) {
            categoryNew.setVisibility(View.VISIBLE);
        } else {
            categoryNew.setVisibility(View.GONE);
        }

    }

    @Override
    public void setTopVisible(boolean visibility) {
        if (visibility) {
            categoryTop.setVisibility(View.VISIBLE);
        } else {
            categoryTop.setVisibility(View.GONE);
        }

    }

    @Override
    public void finishWithSku(String sku, boolean stock) {

        // Replaces the early POSITION result, so the caller gets SKU and stock but no POSITION.
        // Both branches store a boolean stock extra equal to the stock argument.
        Intent resultData = new Intent();
        resultData.putExtra(getString(R.string.key_sku), sku);
        if (!stock) {
            resultData.putExtra(getString(R.string.key_stock), false);
        } else {
            resultData.putExtra(getString(R.string.key_stock), true);
        }
        setResult(RESULT_OK, resultData);
        finish();
    }

    @Override
    public void setPromoType(String promoType) {
        categoryPromo.setText(promoType);
        categoryPromo.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDiscountPrice(String netoPromo, String originalPrice) {
        // Both prices arrive as strings and are parsed with Double.parseDouble, so a null or
        // non-numeric value throws before the text is set. Each is formatted with two Spanish
        // decimals and no euro sign, so "3.5" becomes "3,50", and then placed into the
        // product_doble_precio template.
        tv_detalle_doble_precio.setText(String.format(getString(R.string.product_doble_precio),
                String.format(LocaleResources.createSpanishLocale(), "%,.2f",Double.parseDouble(netoPromo)),
                String.format(LocaleResources.createSpanishLocale(), "%,.2f",Double.parseDouble(originalPrice))));
        tv_detalle_doble_precio.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPromoPrice(String netoPromo, String originalPrice) {
        // Same parsing and formatting as setDiscountPrice, but the product_precio_promo template
        // is rendered through Html.fromHtml, so markup in that string shows as styling. Both
        // methods write the same view that hideDiscountPrice hides.
        tv_detalle_doble_precio.setText(Html.fromHtml(String.format(getString(R.string.product_precio_promo),
                String.format(LocaleResources.createSpanishLocale(), "%,.2f",Double.parseDouble(netoPromo)),
                String.format(LocaleResources.createSpanishLocale(), "%,.2f",Double.parseDouble(originalPrice)))));
        tv_detalle_doble_precio.setVisibility(View.VISIBLE);
    }

    @Override
    public void setButtonEnabled(int button, boolean enabled) {
        // Button code 2 drives the minus button and 3 drives the plus button; other codes change
        // nothing. Each branch sets the enabled state and swaps between the red and gray icon
        // together, so the icon always matches the state.
        if (button == 2) {
            if (enabled) {
                btnMenos.setEnabled(true);
                btnMenos.setImageResource(R.drawable.ic_minus_red);

            } else {
                btnMenos.setEnabled(false);
                btnMenos.setImageResource(R.drawable.ic_minus_gray);
            }
        } else if (button == 3) {
            if (enabled) {
                btnMas.setEnabled(true);
                btnMas.setImageResource(R.drawable.ic_add_red);
            } else {
                btnMas.setEnabled(false);
                btnMas.setImageResource(R.drawable.ic_add_gray);
            }
        }


    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(this, getString(message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setQuantityText(String vacio) {
        // The presenter sets the quantity field's text directly through this callback.
        cantidad.setText(vacio);
    }

    @Override
    public void showNotFavourite() {
        // Shows the outline favourite icon. showFavourite() shows the filled one.
        ibFavorito.setImageResource(R.drawable.ic_favourite_border);
    }

    @Override
    public void showMaxBulks(String maxProducts) {
        bultosMax.setText(maxProducts);
    }

    @Override
    public void notifyFavourite(boolean addSuccess) {

        // The same snackbar reports both outcomes, and only the message changes with addSuccess.
        int mensaje = addSuccess ? R.string.added_to_favourites : R.string.removed_from_favourites;

        // The snackbar is anchored to the basket footer view. Its action is handled by
        // CloseClickListener, and SnackbarPreDrawListener receives both this activity and the
        // snackbar before the snackbar's view is drawn.
        Snackbar snackbar = Snackbar.make(flDetalleGoBasket, mensaje, Snackbar.LENGTH_LONG);

        snackbar.setAction(getString(R.string.favourites_go_to), new CloseClickListener(this))
                .setActionTextColor(ContextCompat.getColor(this, R.color.green_yellow))
                .show();

        snackbar.getView().getViewTreeObserver()
                .addOnPreDrawListener(new SnackbarPreDrawListener(this, snackbar));

    }

    @Override
    public void showFavourite() {
        ibFavorito.setImageResource(R.drawable.ic_favourite);
    }

    @Override
    public void openImageDetail(String imageUrl,String title) {
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra(getString(R.string.key_image_url), imageUrl);
        intent.putExtra(getString(R.string.key_image_toolbar_title), title);
        intent.putExtra(getString(R.string.key_image_tag_from), "DetalleProductoActivity");

        // Pairs the header image with the transition name string for the shared-element animation.
        // ImageDetailActivity has to use the same transition name for the image to animate between
        // the screens.
        android.support.v4.app.ActivityOptionsCompat options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, android.support.v4.util.Pair.create(image, getString(R.string.transition_name_imagen)));

        startActivity(intent, options.toBundle());
    }

    @Override
    public void showProgress() {
        // Posted through runOnUiThread, like hideProgress, so the presenter may call it from any
        // thread. The overlay's visibility is what onBackPressed checks.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showPriceDetails(double bultos, int addedLines, double totalProducto) {
        // The bulk count is formatted with three Spanish decimals before
        // GeneralUtils.formatDecimal receives it, so 2.5 becomes "2,500". The added-lines count is
        // shown as a plain integer, and the basket total uses two decimals and a euro sign.
        basketBtos.setText(GeneralUtils.formatDecimal(String.format(LocaleResources.createSpanishLocale(), "%,.3f",bultos)));
        basketProductsAdded.setText(String.valueOf(addedLines));
        basketTotalCarro.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€",totalProducto));
    }

    @Override
    public void showStoreCategory(boolean isCentral) {
        // Picks the central or the flow label, and always makes the badge visible.
        // hideStoreCategory() hides it again.
        if (isCentral){
            categoryStore.setText(getString(R.string.product_category_central));
        } else {
            categoryStore.setText(getString(R.string.product_category_flujo));
        }
        categoryStore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTop(String badgeText) {
        categoryTopNumber.setText(badgeText);
    }

    @Override
    public void showQuantityLimit(String maxBultosMessage) {
        // Shows the limit message through GeneralUtils.showBasketError with this activity as
        // context, not through a toast.
        GeneralUtils.showBasketError(maxBultosMessage, this);
    }

    @Override
    public void hideStoreCategory() {
        categoryStore.setVisibility(View.GONE);
    }

    @Override
    public void finishOnError() {
        // Sets no new result, so the caller gets whatever was set before: the POSITION result from
        // onCreate when extras were present.
        finish();
    }

    @Override
    public void hidePromoBadge() {
        categoryPromo.setVisibility(View.GONE);
    }

    @Override
    public void showArticleNotFound() {
        // A simple dialog in the app's dialog theme. The OK button has a null listener, so tapping
        // it only closes the dialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setMessage(R.string.ean_no_article);
        builder.setPositiveButton(R.string.ok, null);
        builder.create().show();
    }

    @Override
    public void hideDiscountPrice() {
        // Hides the single double-price view that setDiscountPrice and setPromoPrice fill and
        // show.
        tv_detalle_doble_precio.setVisibility(View.GONE);
    }


}
