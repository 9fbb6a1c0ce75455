/*
 * Shows one stock-liquidation product and lets the user set a basket quantity, mark it as a
 * favourite, open its image or look up another product by barcode. The activity is the passive
 * view behind StockDetailView: onCreate builds a StockDetailPresenterImpl from use cases and asks
 * it to load the product and the basket totals, and the presenter calls the show/hide methods back
 * to fill in the bound widgets. Barcodes arrive two ways: typed into a hidden Bluetooth-scanner
 * field ending in an IME_NULL action, or returned by BarcodeScannerActivity under request code 69.
 * Both paths end in presenter.searchBarcode. Results for the caller are set with setResult, and
 * each later call replaces the earlier one.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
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

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.Catalogo.BarcodeScannerActivity;
import baseapp.dia.es.baseapp.app.image_detail.ImageDetailActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.RequestCreator;

import org.apache.commons.lang.StringUtils;

/**
 * Widget fields are filled by ButterKnife.bind in onCreate, so none of them can be used before
 * that call.
 */
public class DetalleStockActivity extends android.support.v7.app.AppCompatActivity implements StockDetailView {

    private final int defaultQuantity = 5;

    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketBtos;

    @BindView(R.id.tv_basketbar_products_added)
    TextView basketProductsAdded;

    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketTotalCarro;

    /**
     * Not bound by ButterKnife. It is created in onCreate after binding, and the click handlers
     * rely on it being set.
     */
    StockDetailPresenterImpl presenter;

    @BindView(R.id.fl_progress_container_detalle_stock)
    FrameLayout fl_progress_container_detalle;

    @BindView(R.id.iv_detalle_stock_header_image)
    ImageView image;

    /**
     * Cleared in onCreate when the product was opened from a banner. onCreateOptionsMenu reads it
     * to hide the camera-scanner menu item.
     */
    private boolean scannerAvailable = true;

    @BindView(R.id.ll_detalle)
    LinearLayout llDetalle;

    /**
     * Keeps focus so a Bluetooth barcode scanner acting as a keyboard types into it.
     * onEditorAction reads and clears it when the scanner sends its terminating key.
     */
    @BindView(R.id.et_bluetooth_scanner_stock_detail)
    EditText etBluetoothScanner;

    @BindView(R.id.tv_detalle_stock_code)
    TextView code;

    @BindView(R.id.tv_detalle_stock_a_liquidar)
    TextView stock;

    @BindView(R.id.sv_detalle_stock_container)
    ScrollView scrollViewDetalle;

    @BindView(R.id.tv_detalle_stock_category_nuevo)
    TextView categoryNew;

    @BindView(R.id.tv_detalle_stock_dto_normal)
    TextView dtoNormal;

    @BindView(R.id.tv_detalle_stock_dto_total)
    TextView dtoTotal;

    @BindView(R.id.tv_detalle_stock_dto_extra)
    TextView dtoExtra;

    @BindView(R.id.imp)
    TextView imp;

    @BindView(R.id.imp_iva)
    TextView impIva;

    @BindView(R.id.pvp)
    TextView pvp;

    @BindView(R.id.pvp_iva)
    TextView pvpIva;

    @BindView(R.id.cesion)
    TextView cesion;

    @BindView(R.id.cesion_iva)
    TextView cesionIva;

    @BindView(R.id.fmt)
    TextView cesionFmt;

    @BindView(R.id.fmt_iva)
    TextView cesionFmtIva;

    @BindView(R.id.ib_product_detail_stock_favourite)
    ImageButton ibFavorito;

    @BindView(R.id.tv_detalle_stock_dates)
    TextView dates;

    @BindView(R.id.toolbar)
    Toolbar toolbarDetalle;

    @BindView(R.id.tv_detalle_stock_category_promocion)
    TextView categoryPromo;

    @BindView(R.id.tv_detalle_stock_category_almacen)
    TextView categoryStore;

    @BindView(R.id.tv_detalle_stock_category_top)
    LinearLayout categoryTop;

    @BindView(R.id.product_category_top_number)
    TextView categoryTopNumber;

    @BindView(R.id.fl_detalle_stock_go_basket)
    FrameLayout flDetalleStockGoBasket;

    @BindView(R.id.tv_detalle_stock_ventaja_cliente)
    TextView ventajaCliente;

    @BindView(R.id.tv_detalle_stock_header_descuento)
    TextView discount;

    /**
     * Editable quantity field. While it has focus, the plus and minus buttons and the back key
     * only take focus away instead of doing their normal action.
     */
    @BindView(R.id.et_bottombar_product_quantity_cantidad)
    EditText cantidad;

    @BindView(R.id.tv_bottombar_product_quantity_total)
    TextView quantityTotalPrice;

    @BindView(R.id.tv_bottombar_product_quantity_prod_max)
    TextView bultosMax;

    @BindView(R.id.ib_bottombar_product_quantity_menos)
    ImageButton btnMenos;

    @BindView(R.id.ib_bottombar_product_quantity_mas)
    ImageButton btnMas;

    @BindView(R.id.tv_bottombar_product_quantity_info_bulto)
    TextView infoBulto;

    @BindView(R.id.tv_bottombar_product_quantity_formato)
    TextView formato;

    @BindView(R.id.tv_detalle_stock_ventaja_franquiciado)
    TextView ventajaFranquiciado;

    @BindView(R.id.tv_detalle_stock_title)
    TextView name;

    @BindView(R.id.ll_detalle_stock_dto_container)
    LinearLayout llDtoContainer;

    /**
     * Result code 4 replaces the RESULT_OK plus POSITION result set in onCreate, and it carries no
     * data intent, so the caller sees a null data Intent.
     */
    @OnClick(R.id.btn_detalle_stock_go_basket)
    public void onClickFooter() {
        setResult(4);
        finish();
    }

    @OnClick(R.id.ib_bottombar_product_quantity_mas)
    public void onClickMas(View view) {

        // If an EditText such as the quantity field has focus, the first tap only commits the edit
        // by moving focus to the container and back to the scanner field. A second tap is needed
        // to change the quantity.
        if (llDetalle.findFocus() instanceof EditText) {
            llDetalle.requestFocus();
            focusScanner();
        } else {
            // 1 increases the quantity
            presenter.adjustQuantity(1);

        }
    }

    @OnClick(R.id.ib_bottombar_product_quantity_menos)
    public void onClickMenos(View view) {

        // Same focus rule as onClickMas: while a field is being edited, the tap only leaves the
        // field.
        if (llDetalle.findFocus() instanceof EditText) {
            llDetalle.requestFocus();
            focusScanner();
        } else {

            // 0 decreases the quantity
            presenter.adjustQuantity(0);
        }
    }

    @OnClick(R.id.iv_detalle_stock_header_image)
    public void onClickImage() {
        // The presenter decides the URL and title and calls back openImageDetail, which starts the
        // activity.
        presenter.openImageDetail();
    }

    @OnClick(R.id.ib_product_detail_stock_favourite)
    public void onClickFabFavorites() {
        presenter.toggleFavorite();
    }

    @Override
    public void showPromotionType(String value) {
        // This shares categoryPromo with hidePromotionType, which hides what this shows.
        categoryPromo.setText(value);
        categoryPromo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnitType(String value) {
        formato.setText(value);
    }

    @Override
    public void hideStoreCategory() {
        categoryStore.setVisibility(View.GONE);
    }

    @Override
    public void showProductCode(String name) {
        code.setText(name);
    }

    @Override
    public void showName(String value) {
        this.name.setText(value);
    }

    @Override
    public void showLiquidationCount(String value) {
        // The unit suffix is appended with no separator, so a value of "12" shows as 12 followed
        // directly by the detalle_stock_uds_p text.
        stock.setText(String.format("%s%s", value, this.getString(R.string.detalle_stock_uds_p)));
    }

    @Override
    public void showCessionPriceFormat(Float price) {
        // The price methods below all use "%,.2f€", which means two decimals with grouping and
        // separators from the locale given by createSpanishLocale. A price of 3.456 rounds to 3.46
        // before those separators are applied.
        cesionFmt.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showPriceWithVat(Float price) {
        pvpIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showCessionPrice(Float price) {
        cesionIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showFranchiseeValue(String value) {
        ventajaFranquiciado.setText(value);
    }

    @Override
    public void showPrice(Float pvp) {
        this.pvp.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", pvp));
    }

    @Override
    public void showCessionPriceNet(Float price) {
        cesion.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showCessionPriceFormatVat(Float price) {
        cesionFmtIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showMarginVat(Float margin) {
        impIva.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", margin));
    }

    @Override
    public void showMargin(Float margin) {
        this.imp.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", margin));
    }

    @Override
    public void showNotFavourite() {
        ibFavorito.setImageResource(R.drawable.ic_favourite_border);
    }

    @Override
    public void hidePromotionType() {
        categoryPromo.setVisibility(View.GONE);
    }

    @Override
    public void showArticleNotFound() {
        // A null listener on the positive button means tapping OK just dismisses the dialog.
        android.support.v7.app.AlertDialog.Builder AlertDialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.DiaDialogTheme);
        AlertDialog.setMessage(R.string.ean_no_article);
        AlertDialog.setPositiveButton(R.string.ok, null);
        AlertDialog.create().show();
    }

    @Override
    public void showFavourite() {
        ibFavorito.setImageResource(R.drawable.ic_favourite);
    }

    @Override
    public void showMaxBulks(String maxBulks) {
        bultosMax.setText(maxBulks);
    }

    public void focusScanner() {
        // Returning focus here keeps the hardware scanner's keystrokes going into the hidden field
        // rather than into the quantity field.
        etBluetoothScanner.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 69 is the request code used in onOptionsItemSelected for BarcodeScannerActivity.
        // resultCode is not checked, so any returned Intent is used, and a cancelled scan with no
        // data is skipped.
        if (requestCode == 69) {
            if (data != null) {
                String result = data.getStringExtra(getString(R.string.key_barcode_ean));
                presenter.searchBarcode(result);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press while the quantity is being edited only moves focus off the field.
        // A later press leaves the screen.
        if (cantidad.hasFocus()) {
            llDetalle.requestFocus();
        } else {
            super.onBackPressed();
            // Called after super.onBackPressed so a shared-element transition, such as the one
            // into ImageDetailActivity, can run in reverse when the activity closes.
            supportFinishAfterTransition();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the session's brand style applies to the
        // inflated layout.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detalle_producto_stock);
        // Keeps the soft keyboard from opening even though the scanner field takes focus. onResume
        // sets the same mode again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        setSupportActionBar(toolbarDetalle);
        if (getSupportActionBar() != null) {


            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(R.string.detalle_stock_toolbar_title);
            getSupportActionBar().setSubtitle(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity());
        }
        applyTheme();

        // The up arrow goes through its own listener instead of onOptionsItemSelected, which only
        // handles the scanner item.
        toolbarDetalle.setNavigationOnClickListener(new OnBackClickListener(this));
        this.presenter = new StockDetailPresenterImpl(this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createGetStock(this),
                ComponentFactory.createSetBasketItem(this),
                ComponentFactory.createGetBasketInfo(this),
                ComponentFactory.createGetSkuFromEan(this),
                ComponentFactory.createSetFavouriteProduct(this));

        Intent i = getIntent();
        Bundle bundle = i.getExtras();
        // With no extras, no product is loaded and no result is set, but basket totals are still
        // requested below.
        if (bundle != null) {
            Intent intent = new Intent();
            intent.putExtra("POSITION", i.getIntExtra("POSITION", 0));
            // Sets a default result early, so leaving by back returns RESULT_OK with the caller's
            // POSITION. If the caller passed none, POSITION is 0.
            setResult(Activity.RESULT_OK, intent);
            String sku = (String) bundle.get("SKU");
            // The session code and the SKU extra together pick the product. If the SKU extra is
            // absent, sku is null and is passed on as is.
            presenter.loadProduct(SessionData.getInstance().getCode(),sku);

            // Only whether the banner key is present matters here, not its value.
            if (bundle.containsKey(getString(R.string.key_banner_product))) {
                etBluetoothScanner.setEnabled(false);
                scannerAvailable = false;
            }

        }

        // This runs whether or not extras were passed, while loadProduct is only called when they
        // were.
        presenter.loadBasketTotals();
        // These listener classes take the activity and are not anonymous. They tie keyboard
        // actions, focus changes and scroll touches on the quantity field back to this screen.
        cantidad.setOnEditorActionListener(new ScannerEditorActionListener(this));
        cantidad.setOnFocusChangeListener(new QuantityFocusChangeListener(this));
        scrollViewDetalle.setOnTouchListener(new QuantityTouchListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        // This runs after onCreate, so the scannerAvailable flag set there is already final when
        // the menu is built.
        if (!scannerAvailable) {
            menu.findItem(R.id.action_escaner).setVisible(false);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @OnEditorAction(R.id.et_bluetooth_scanner_stock_detail)
    boolean onEditorAction(int actionId) {
        // IME_NULL is the action sent by a hardware Enter key, which a Bluetooth scanner typically
        // sends after the code. Other editor actions return false so the default handling still
        // applies.
        if (actionId == EditorInfo.IME_NULL) {
            String data = etBluetoothScanner.getText().toString();
            // The field is cleared before searching so the next scan starts empty. An empty read,
            // such as a bare Enter, triggers no search but still consumes the action.
            etBluetoothScanner.setText(null);
            GeneralUtils.hideKeyboard(this, findViewById(R.id.ll_detalle));
            if (!data.isEmpty()) {
                presenter.searchBarcode(data);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_escaner) {
            Intent barcodeIntent = new Intent(this, BarcodeScannerActivity.class);
            // The result comes back in onActivityResult under the same code, 69.
            startActivityForResult(barcodeIntent, 69);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or null session token ends the screen. finish does not return early, so the
        // rest of onResume still runs in this call.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }
        focusScanner();
        AnalyticsTracker.trackScreen(getString(R.string.ga_detalle_stock), this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    public void applyTheme() {
        // The toolbar and the basket footer take their colours from the session title, matching
        // the theme chosen in onCreate.
        ColorDrawable drawable = new ColorDrawable(
                android.support.v4.content.ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbarDetalle.setBackground(drawable);
        flDetalleStockGoBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
    }

    @Override
    public void showImage(String imageUrl) {
        // String.valueOf turns a null URL into the text "null" rather than passing null. The
        // placeholder and the error image are the same default drawable, so a failed load leaves
        // the default picture in place.
        RequestCreator requestCreator = PicassoProvider.getInstance(this).load(String.valueOf(imageUrl));
        requestCreator.placeholder(R.drawable.product_image_default);
        requestCreator.error(R.drawable.product_image_default);
        requestCreator.into(image);
    }

    @Override
    public void showTop(String top) {
        categoryTopNumber.setText(top);
    }

    @Override
    public void showQuantity(String value) {
        cantidad.setText(value);
    }

    @Override
    public void showDiscount(Float discount) {
        // The discount shows with two decimals followed by the detalle_porcentaje string, so 12.5
        // becomes 12.50 plus that suffix under the Spanish locale's separators.
        this.discount.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%s", discount, getString(R.string.detalle_porcentaje)));
    }

    @Override
    public void showNew(boolean enabled) {
        if (enabled) {
            categoryNew.setVisibility(View.VISIBLE);
        } else {
            categoryNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void setButtonEnabled(int action, boolean value) {
        // 2 refers to the decrease button, 3 to the increase button
        if (action == 2) {
            if (value) {
                btnMenos.setEnabled(true);
                btnMenos.setImageResource(R.drawable.ic_minus_red);
            } else {
                btnMenos.setEnabled(false);
                btnMenos.setImageResource(R.drawable.ic_minus_gray);

            }
        } else if (action == 3) {
            if (value) {

                btnMas.setEnabled(true);
                btnMas.setImageResource(R.drawable.ic_add_red);
            } else {
                btnMas.setEnabled(false);
                btnMas.setImageResource(R.drawable.ic_add_gray);

            }
        }
    }

    @Override
    public void showPackFormat(String maxQuantity, String multiplier) {

        // Only the exact string "1" takes the singular bulk wording. Any other multiplier,
        // including null, takes the plural wording.
        if ("1".equals(multiplier)) {
            infoBulto.setText(maxQuantity + " " + getString(R.string.detalle_max_unidades) + " " + multiplier + " " + getString(R.string.detalle_max_bulto));

        } else {
            infoBulto.setText(maxQuantity + " " + getString(R.string.product_max_unidades) + " " + multiplier + " " + getString(R.string.detalle_max_bultos));

        }
    }

    @Override
    public void setTopVisible(boolean value) {

        if (value) {

            categoryTop.setVisibility(View.VISIBLE);
        } else {
            categoryTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void showQuantityLimit(String sku) {

        // The SKU is handed to the shared basket error helper, which builds the message for the
        // limit that was hit.
        GeneralUtils.showBasketError(sku, this);

    }

    @Override
    public void showClientValue(String value) {

        ventajaCliente.setText(value);
    }

    @Override
    public void showStoreCategory(boolean central) {
        if (central) {
            categoryStore.setText(getString(R.string.product_category_central));
        } else {
            categoryStore.setText(getString(R.string.product_category_flujo));
        }

        // The label is shown whichever text was chosen. hideStoreCategory hides the same view again.
        categoryStore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTotalAmount(double valu) {
        // The line total shows with two decimals and the product_euro suffix, so 7.5 becomes 7.50
        // plus that suffix.
        quantityTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%s", valu, getString(R.string.product_euro)));
    }

    @Override
    public void showLoading() {
        // This is posted to the UI thread so the presenter can call it from a background thread.
        // toggleFavorite does the same.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(this, getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLiquidationPeriod(String initDate, String finalDate) {

        // Builds "from" plus the start date plus "to" plus the end date with no spaces added, then
        // shows the label, which the layout may keep hidden until now.
        dates.setText(String.format("%s%s%s%s", getString(R.string.detalle_stock_from), initDate, getString(R.string.detalle_stock_to), finalDate));
        dates.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiquidationPrice(double lDto, double lDtoFvc, Double total) {

        // The normal, extra and total percentages are formatted alike, and the container holding
        // them is revealed only after all three are set.
        dtoNormal.setText(String.format(
                LocaleResources.createSpanishLocale(),
                "%,.2f%s",
                lDto,
                getString(R.string.product_porcentaje)));
        dtoExtra.setText(String.format(
                LocaleResources.createSpanishLocale(),
                "%,.2f%s",
                lDtoFvc,
                getString(R.string.product_porcentaje)));
        dtoTotal.setText(String.format(
                LocaleResources.createSpanishLocale(),
                "%,.2f%s",
                total,
                getString(R.string.product_porcentaje)));
        llDtoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishWithSku(String sku, boolean stock) {

        Intent intent = new Intent();
        // Replaces any earlier result, including the POSITION one from onCreate, with the SKU and
        // stock flag. Both branches below store the same value as stock.
        intent.putExtra(getString(R.string.key_sku), sku);
        if (!stock) {
            intent.putExtra(getString(R.string.key_stock), false);
        } else {
            intent.putExtra(getString(R.string.key_stock), true);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();

    }

    @Override
    public void openImageDetail(String uri, String tag) {

        Intent i = new Intent(this, ImageDetailActivity.class);
        i.putExtra(getString(R.string.key_image_url), uri);
        i.putExtra(getString(R.string.key_image_toolbar_title), tag);
        // Tells ImageDetailActivity which screen opened it. The header image is passed as a shared
        // element under transition_name_imagen, so it animates into the detail view.
        i.putExtra(getString(R.string.key_image_tag_from), "DetalleStockActivity");
        startActivity(i, android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(this, android.support.v4.util.Pair.create(image, getString(R.string.transition_name_imagen))).toBundle());

    }

    @Override
    public void notifyFavourite(boolean checked) {

        int message;
        // A true value means the product was just added to favourites, and false means it was
        // removed.
        if (checked) {
            message = R.string.added_to_favourites;
        } else {
            message = R.string.removed_from_favourites;
        }

        // The snackbar is anchored to the go-to-basket footer. Its action and a pre-draw listener
        // on its view are set up through helper classes that take this activity.
        Snackbar sb = Snackbar.make(flDetalleStockGoBasket, message, Snackbar.LENGTH_LONG);
        sb.setAction(getString(R.string.favourites_go_to), new CloseClickListener(this))
                .setActionTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.green_yellow)).show();
        sb.getView().getViewTreeObserver().addOnPreDrawListener(new SnackbarPreDrawListener(this, sb));
    }

    @Override
    public void showTotals(double totalBtos, int productosAadidos, double totalCarro) {

        // The total bulks figure uses three decimals before GeneralUtils.formatDecimal
        // post-processes the text. The cart total uses two decimals plus the euro suffix.
        basketBtos.setText(GeneralUtils.formatDecimal(String.format(LocaleResources.createSpanishLocale(), "%,.3f", totalBtos)));
        basketProductsAdded.setText(String.valueOf(productosAadidos));
        basketTotalCarro.setText(String.format(LocaleResources.createSpanishLocale(),
                "%,.2f%s", totalCarro, getString(R.string.product_euro)));
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread like showLoading, so the presenter may call it from any thread.
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showError(String comment) {
        Toast.makeText(this, comment, Toast.LENGTH_SHORT).show();
    }

}
