/*
 * Shows the detail of one display item and serves as the view that DisplayDetailPresenter drives.
 * onCreate builds a DisplayDetailPresenterImpl, reads the intent extras, and asks the presenter
 * either to load the item by id or to bind a parcelled item. The presenter then calls back the
 * show, hide and set methods to fill the labels, component rows, price and discount fields,
 * quantity controls and the shared order button. Clicks on plus, minus, the image and the order
 * button are passed to the presenter. On back, the price mode, the item and its list position go
 * back to the caller as the activity result.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.base.BaseActivity;
import baseapp.dia.es.baseapp.app.image_detail.ImageDetailActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;
import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.session.SessionData;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("all")
public final class DisplayDetailActivity extends BaseActivity implements DisplayDetailView {

    /**
     * Created in onCreate. onBackPressed and onClickEnviar check it for null, but the other
     * handlers call it directly, so they rely on onCreate having run.
     */
    DisplayDetailPresenter presenter;
    /**
     * Filled from the intent parcel or replaced later by setDisplayItem. onBackPressed returns it
     * to the caller, and onClickEnviar needs it to be non-null to read its campaign id.
     */
    DisplaytItem displayItem;

    /**
     * Used only as an analytics dimension. extras.getString can overwrite the empty default with
     * null when the key is missing.
     */
    String displayType = "";
    /**
     * Defaults to true and is returned to the caller on back. The price switch shows the opposite
     * state: true leaves it unchecked.
     */
    boolean pricesWithIva = true;

    //@formatter:off
    @BindView(R.id.sw_prices_without_iva)                       Switch swPricesWithoutIva;
    /**
     * Injected by ButterKnife.bind in onCreate, so all of these are null until setContentView and
     * bind have both run.
     */
    @BindView(R.id.tvDisplayDetailCode)                         TextView tvDisplayCode;
    @BindView(R.id.tvDisplayDetailUnits)                        TextView tvDisplayUnits;
    @BindView(R.id.tvDisplayDetailTitle)                        TextView tvDisplayTitle;
    @BindView(R.id.tvDisplayDetailHeaderDescuento)              TextView tvDetalleDiscount;
    @BindView(R.id.tvDisplayDetail_deferred_payment_description)           TextView request_deferred_description;
    @BindView(R.id.checkBox_request_deferred)                   CheckBox checkBox_request_deferred;
    @BindView(R.id.ivDisplayDetailHeaderImage)                  ImageView ivDisplayImage;
    @BindView(R.id.tvDisplayDetailHeaderCategoryDevolucion)     TextView tvDevolucion;
    @BindView(R.id.ibDisplayDetailFooterMas)                    ImageButton btDisplayMas;
    @BindView(R.id.etDisplayDetailFooterCantidad)               EditText etDisplayCantidad;
    @BindView(R.id.ibDisplayDetailFooterMenos)                  ImageButton btDisplayMenos;
    @BindView(R.id.bDisplayDetailFooterSolicitar)               Button btDisplaySolicitar;
    @BindView(R.id.tvDisplayDetailFooterTotal)                  TextView tvFooterTotal;
    @BindView(R.id.tvDisplayDetailFooterCantPos)                TextView tvFooterCantPos;
    @BindView(R.id.tvDisplayDetailFooterCantTotal)              TextView tvFooterCantTotal;
    @BindView(R.id.tvDisplayDetailPricesCesionUd)               TextView displayCesionUnidad;
    @BindView(R.id.tvDisplayDetailPricesCesionFmt)              TextView displayCesionFmt;
    @BindView(R.id.tvDisplayDetailPricesPvpUd)                  TextView displayPvpUnidad;
    @BindView(R.id.tvDisplayDetailPricesPvpFmt)                 TextView displayPvpFmt;
    @BindView(R.id.tvDisplayDetailPricesDescNormal)             TextView displayDescuentoNormal;
    @BindView(R.id.tv_display_detail_start_date_return)         TextView start_return_date;
    @BindView(R.id.tv_display_detail_end_date_return)           TextView end_return_date;
    @BindView(R.id.tvDisplayDetailPricesDescExtra)              TextView displayDescuentoExtra;
    @BindView(R.id.tvDisplayDetailPricesDescTotal)              TextView displayDescuentoTotal;
    @BindView(R.id.tvDisplayDetailVentajasClienteBody)          TextView tvVentajaCli;
    @BindView(R.id.tvDisplayDetailVentajasFranquiciadoBody)     TextView tvVentajaFra;
    @BindView(R.id.rlDisplayDetailContainer)                    RelativeLayout rlContainer;
    @BindView(R.id.toolbar)                                     Toolbar toolbar;
    @BindView(R.id.svDisplayDetailContainer)                    ScrollView scrollViewContainer;
    @BindView(R.id.llDisplayDetailComponentesContainer)         LinearLayout llComponentesContainer;
    @BindView(R.id.llDisplayDetailComponentesRowsContainer)     LinearLayout llComponentesRowsContainer;
    @BindView(R.id.fl_progress_container_detalle)               FrameLayout flProgressContainer;
    @BindView(R.id.ll_display_detail_return)                    LinearLayout ll_return_dates;
    @BindView(R.id.ll_request_deferred_payment)                 LinearLayout layout_request_deferred;
    @BindView(R.id.ll_display_detail_desc_extra_container)      LinearLayout llDescExtraContainer;
    //@formatter:on

    private LayoutInflater inflater;

    /**
     * When non-null, the presenter loads the item by this id and the parcelled displayItem is
     * ignored for binding.
     */
    private String displayId;
    /**
     * Echoed back on exit so the caller can locate the item. Bundle.getInt yields 0 when the extra
     * is absent.
     */
    private int position;

    /**
     * Runs last in onCreate, after the switch has been given its initial state. That setChecked
     * call therefore happens before PricesWithoutIvaListener is attached and is not delivered to
     * it.
     */
    private void initListeners() {
        etDisplayCantidad.setOnEditorActionListener(new DoneActionListener(this));
        etDisplayCantidad.setOnFocusChangeListener(new QuantityFocusListener(this));
        scrollViewContainer.setOnTouchListener(new TouchFocusListener(this));
        swPricesWithoutIva.setOnCheckedChangeListener(new PricesWithoutIvaListener(this));
        checkBox_request_deferred.setOnCheckedChangeListener(new RequestDeferredListener(this));
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before setContentView inflates the layout, or the views keep the
        // default styling. The session title selects which style is used.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_display);
        // Binding works only after setContentView, because the annotated ids must already exist in
        // the view hierarchy.
        ButterKnife.bind(this);

        inflater = LayoutInflater.from(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setSubtitle(String.format("%s %s", getString(R.string.tienda_2p), SessionData.getInstance().getCity()));
            getSupportActionBar().setTitle(R.string.display_detail);
        }
        // The toolbar colour comes from the same session title as the theme, resolved by name to a
        // colour resource.
        Drawable backgroundToolbar = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbar.setBackground(backgroundToolbar);
        // Drawable.setTintList exists only from API 21, so older devices keep the switch's default
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            swPricesWithoutIva.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
            swPricesWithoutIva.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), R.color.switch_track_default, null));
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this));


        //noinspection ConstantConditions
        presenter =
                new DisplayDetailPresenterImpl(this,
                        TaskExecutor.getInstance(),
                        ComponentFactory.createGetDisplayDetail(this),
                        ComponentFactory.createPlaceDisplaysOrder(this),
                        ComponentFactory.createGetStorePermissions(this));

        // With no extras, no permission or item load is requested, and the screen stays unfilled
        // apart from the toolbar.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            displayType = extras.getString(getString(R.string.key_display_or_pelotazo));
            displayId = (String) extras.get(getString(R.string.key_display_id));
            position = extras.getInt(getString(R.string.key_display_position));
            displayItem = extras.getParcelable(getString(R.string.key_display_selected));

            // Example: with the extra absent the value is true, so markFirstPrice runs and the
            // switch is left unchecked. With false, markSecondPrice runs and the switch is
            // checked.
            pricesWithIva = extras.getBoolean(getString(R.string.key_display_prices_with_iva), true);
            if (pricesWithIva) {
                presenter.markFirstPrice();
                swPricesWithoutIva.setChecked(false);
            } else {
                presenter.markSecondPrice();
                swPricesWithoutIva.setChecked(true);
            }

            // Permissions are requested before the item, and onClickEnviar later depends on them
            // through isSendAllowed.
            presenter.loadPermissions(SessionData.getInstance().getCode());

            if (displayId != null) {
                presenter.loadDisplay(SessionData.getInstance().getCode(), displayId);
            } else {
                presenter.bindItem(displayItem);
            }
        }
        initListeners();
    }

    @Override
    public void onBackPressed() {
        // While the version-upgrade dialog fragment is showing, back is ignored so that dialog
        // cannot be bypassed.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        {
            // Leaving is possible only while the progress overlay is GONE; during loading a toast
            // is shown instead.
            if (flProgressContainer.getVisibility() == View.GONE) {
                // A first back press with the quantity field focused only moves focus to the
                // container. A second press leaves the screen.
                if (etDisplayCantidad.hasFocus()) {
                    rlContainer.requestFocus();
                } else {
                    // The result is always RESULT_OK and always carries the price mode. The
                    // refresh flag is added only after the presenter reports a sent order.
                    Intent intent = new Intent();
                    intent.putExtra(getString(R.string.key_display_prices_iva_back), pricesWithIva);
                    if (presenter != null) {
                        if (presenter.isOrderSent()) {
                            intent.putExtra(getString(R.string.key_refresh), true);
                        }
                        intent.putExtra(getString(R.string.key_display_selected), displayItem);
                        intent.putExtra(getString(R.string.key_display_position), position);
                        setResult(Activity.RESULT_OK, intent);
                    } else {
                        setResult(Activity.RESULT_OK, intent);
                    }
                    super.onBackPressed();
                    supportFinishAfterTransition();
                }
            } else {
                Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    @OnClick(R.id.bDisplayDetailFooterSolicitar)
    public void onClickEnviar() {
        // The click is tracked before the permission check, so it is recorded even when sending is
        // refused.
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_boton),
                getString(R.string.ga_event_action_click),
                getString(R.string.ga_event_label_solicitud_detalle_display),
                this);
        Bundle bundle = new Bundle();
        // The element id is the label string with the campaign id appended, which requires
        // displayItem to be set.
        bundle.putString("ID_Elemento", getString(R.string.ga_label_campaing_id).concat(displayItem.getCampaignId()));
        bundle.putString("Tipo", displayType);
        AnalyticsTracker.trackEventWithBundle("solicitar_campaña", bundle, this);
        // There are three outcomes: allowed and online submits the item; allowed but offline
        // offers a retry dialog; not allowed shows a dialog with only an accept button.
        if (presenter != null && presenter.isSendAllowed()) {
            if (GeneralUtils.isNetworkAvailable(this)) {
                presenter.submitItem();
            } else {
                showRetryDialog(getString(R.string.order_error_internet));
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
            builder.setTitle(getString(R.string.no_tienes_permisos));
            builder.setMessage(getString(R.string.sin_permisos_puedes_usar_la_app_para_));
            builder.setPositiveButton(getString(R.string.accept), null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @OnClick(R.id.ivDisplayDetailHeaderImage)
    public void onClickImage() {
        presenter.openImageDetail();
    }

    @OnClick(R.id.ibDisplayDetailFooterMas)
    public void onClickMas(View v) {
        // A tap while an EditText inside the container has focus only moves focus to rlContainer.
        // The quantity is not changed on that tap, so a second tap is needed.
        if (rlContainer.findFocus() instanceof EditText) {
            rlContainer.requestFocus();
        } else {
            presenter.incrementQuantity();
        }
    }

    @OnClick(R.id.ibDisplayDetailFooterMenos)
    public void onClickMenos(View v) {
        // Same focus rule as onClickMas, applied to decrement.
        if (rlContainer.findFocus() instanceof EditText) {
            rlContainer.requestFocus();
        } else {
            presenter.decrementQuantity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StringUtils.isEmpty is true for both null and "", so a missing or blank session token
        // closes the screen every time it resumes.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }

        AnalyticsTracker.trackScreenWithDimension(getString(R.string.ga_display_detail), displayType, this);

    }

    @Override
    public void addComponent(String code, String article, String units) {
        // Inflated with a null parent, so the row root's XML layout params are not applied. The
        // row is attached to the rows container afterwards.
        @SuppressLint("InflateParams") final View view = inflater.inflate(R.layout.display_detail_component_row, null);
        ((TextView) view.findViewById(R.id.tvDisplayDetailComponentesRowCode)).setText(code);
        ((TextView) view.findViewById(R.id.tvDisplayDetailComponentesRowArticle)).setText(article);
        ((TextView) view.findViewById(R.id.tvDisplayDetailComponentesRowUnits)).setText(units);
        llComponentesRowsContainer.addView(view);
    }

    /**
     * Replaces the item that onBackPressed returns. This is how an item loaded by id reaches the
     * caller.
     */
    @Override
    public void setDisplayItem(DisplaytItem item) {
        displayItem = item;
    }

    /**
     * Starts a row batch: clear the rows, then call addComponent once per row, then
     * endComponentList to reveal the section.
     */
    @Override
    public void beginComponentList() {
        llComponentesRowsContainer.removeAllViews();
    }

    /**
     * Shows the order-success dialog. refreshControls is still called when the activity is finishing
     * and the dialog is skipped.
     */
    @Override
    public void showOrderSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setTitle(R.string.display_list_place_success_title);
        builder.setMessage(R.string.display_list_place_success);

        // The dialog has only a negative button with no listener, so dismissing it does nothing
        // extra.
        builder.setNegativeButton(R.string.accept, null);
        if (!isFinishing()) {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        // The show call does not wait for the dialog, so the controls refresh while the dialog is
        // still open.
        presenter.refreshControls();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void endComponentList() {
        llComponentesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableDecrement() {
        btDisplayMenos.setImageResource(R.drawable.ic_minus_red);
        btDisplayMenos.setEnabled(true);
    }

    @Override
    public void disableIncrement() {
        btDisplayMas.setImageResource(R.drawable.ic_add_gray);
        btDisplayMas.setEnabled(false);
    }

    @Override
    public void showDeferredPayment(String deferredType) {
        layout_request_deferred.setVisibility(View.VISIBLE);
        // deferredType fills the single placeholder in the description format string.
        request_deferred_description.setText(String.format(getString(R.string.display_deferred_description), deferredType));
    }

    @Override
    public void showCampaignCode(String campaignCode) {
        tvDisplayCode.setText(campaignCode);
    }

    @Override
    public void showPromoTitle(String title) {
        tvDisplayTitle.setText(title);
    }

    @Override
    public void showUnitsPerFormat(String unitsPerFormat) {
        // Example: "6" becomes "6" plus a space and the units string.
        tvDisplayUnits.setText(unitsPerFormat + " " + getString(R.string.unidades));
    }

    @Override
    public void disableDeferred() {
        checkBox_request_deferred.setEnabled(false);
    }

    @Override
    public void showCancelDeferredButton() {
        btDisplaySolicitar.setVisibility(View.VISIBLE);
        // btDisplaySolicitar is shared by the cancel, request-deferred and modify-order modes.
        // Whichever method runs last decides its text.
        btDisplaySolicitar.setText(getString(R.string.cancelar_cobro_diferido));
    }

    @Override
    public void setImage(String imageUrl) {
        // The Picasso instance is fetched on the calling thread, while the load itself is posted
        // to the UI thread.
        final Picasso picassoInstance = PicassoProvider.getInstance(this);
        runOnUiThread(new LoadImageRunnable(this, picassoInstance, imageUrl));
    }

    @Override
    public void showClientAdvantages(String advantages) {
        tvVentajaCli.setText(advantages);
    }

    @Override
    public void showTotalUnits(String units) {
        tvFooterCantTotal.setText(units);
    }

    @Override
    public void showVersionUpgrade(VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(this, versionInfo);
    }

    @Override
    public void setUnitsLabel(String quantity) {
        tvFooterCantPos.setText(quantity);
    }

    @Override
    public void setTotalPrice(String total) {
        tvFooterTotal.setText(total);
    }

    @Override
    public void setUnitPrice(String price) {
        displayPvpUnidad.setText(price);
    }

    @Override
    public void setQuantity(String quantity) {
        etDisplayCantidad.setText(quantity);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showExtraDiscount(Double discount) {
        llDescExtraContainer.setVisibility(View.VISIBLE);
        // Formatted with grouping and two decimals in the LocaleResources locale. Example: 12.5
        // gives 12 and 50 joined by that locale's decimal separator, followed by a percent sign.
        displayDescuentoExtra.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%%", discount));
    }

    @Override
    public void showCessionPrice(Double price) {
        // Same two-decimal grouped format, followed by a euro sign.
        displayCesionFmt.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showDiscount(String discount) {
        // The discount text goes between two resource strings and the label is made visible.
        // hideDiscount reverses only the visibility.
        tvDetalleDiscount.setText(getString(R.string.product_mas) + discount + getString(R.string.detalle_porcentaje));
        tvDetalleDiscount.setVisibility(View.VISIBLE);
    }

    @Override
    public void openImageDetail(String imageUrl, String toolbarTitle) {
        Intent intent = new Intent(this, ImageDetailActivity.class);
        intent.putExtra(getString(R.string.key_image_url), imageUrl);
        intent.putExtra(getString(R.string.key_image_toolbar_title), toolbarTitle);
        intent.putExtra(getString(R.string.key_image_tag_from), "DisplayDetailActivity");
        // The shared-element transition pairs the header image with a transition name, so
        // ImageDetailActivity must give its image the same name for the animation to link them.
        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                Pair.create(ivDisplayImage, getString(R.string.transition_name_imagen))
        ).toBundle());
    }

    @Override
    public void showTotalDiscount(Double discount) {
        displayDescuentoTotal.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%%", discount));
    }

    @Override
    public void showNormalDiscount(Double discount) {
        displayDescuentoNormal.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%%", discount));
    }

    @Override
    public void hideLoading() {
        // runOnUiThread posts when called from a background thread and runs at once when already
        // on the UI thread, so the presenter may call these methods from either thread.
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showLoading() {
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showReturnDates(long dateStart, long dateEnd) {
        ll_return_dates.setVisibility(View.VISIBLE);

        // Each resource format receives the day and the month name through formatDate.
        start_return_date.setText(formatDate(getString(R.string.campaign_date_from), dateStart));
        end_return_date.setText(formatDate(getString(R.string.campaign_date_to), dateEnd));

    }

    /**
     * Builds a date label from a format string with two %s slots: the two-digit day, then the full
     * month name in the LocaleResources locale. Example: a time on the 5th gives "05" as the day.
     * Both parts use the device's default time zone.
     */
    private String formatDate(String format, long millis) {
        Date date = new Date(millis);
        String day = DateFormat.format("dd", date).toString();
        String monthName = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale()).format(date);
        return String.format(format, day, monthName);
    }

    @Override
    public void hideReturnDates() {
        ll_return_dates.setVisibility(View.GONE);
    }

    @Override
    public void hideDiscount() {
        tvDetalleDiscount.setVisibility(View.GONE);

    }

    @Override
    public void showReturnPolicy() {
        tvDevolucion.setVisibility(View.VISIBLE);
    }


    @Override
    public void hideReturnPolicy() {
        tvDevolucion.setVisibility(View.GONE);
    }

    @Override
    public void showSupplierAdvantages(String advantages) {
        tvVentajaFra.setText(advantages);
    }

    @Override
    public void hideExtraDiscount() {
        // Hides the whole extra-discount row. showExtraDiscount makes it visible again.
        llDescExtraContainer.setVisibility(View.GONE);

    }

    @Override
    public void showUnitCessionPrice(Double price) {
        displayCesionUnidad.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void showPvpFormat(Double price) {
        displayPvpFmt.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", price));
    }

    @Override
    public void hideComponents() {
        llComponentesContainer.setVisibility(View.GONE);

    }

    /**
     * Retry and cancel both get listeners bound to this activity. The dialog is skipped while the
     * activity is finishing, so a window is not shown for a closing screen.
     */
    public void showRetryDialog(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setMessage(error);
        builder.setPositiveButton(R.string.order_retry, new ConfirmDialogListener(this));
        builder.setNegativeButton(R.string.order_cancel, new CancelDialogListener(this));
        if (!isFinishing()) {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public void showQuantityLimit(String name) {
        GeneralUtils.showBasketError(name, this);
    }

    @Override
    public void showLimitWarning(String limit) {
        // The limit sits between two resource strings, separated by spaces.
        Toast.makeText(this, getString(R.string.display_list_quantity_error_1) + " " + limit + " " + getString(R.string.display_list_quantity_error_2), Toast.LENGTH_LONG).show();
    }

    @Override
    public void disableQuantity() {
        etDisplayCantidad.setEnabled(false);
    }

    @Override
    public void hideSendButton() {
        // Hides the order button whatever text it currently shows. The show methods make it
        // visible again with their own text.
        btDisplaySolicitar.setVisibility(View.GONE);
    }

    @Override
    public void showRequestDeferredButton() {
        btDisplaySolicitar.setVisibility(View.VISIBLE);
        btDisplaySolicitar.setText(getString(R.string.solicitar_cobro_diferido));
    }

    @Override
    public void showModifyOrderButton() {
        btDisplaySolicitar.setVisibility(View.VISIBLE);
        btDisplaySolicitar.setText(getString(R.string.modificar_pedido));
    }

    @Override
    public void disableDecrement() {
        btDisplayMenos.setImageResource(R.drawable.ic_minus_gray);
        btDisplayMenos.setEnabled(false);
    }

    @Override
    public void hideDeferredPayment() {
        layout_request_deferred.setVisibility(View.GONE);
    }

    @Override
    public void enableDeferred() {
        checkBox_request_deferred.setEnabled(true);
    }

    /**
     * Setting the checkbox also fires RequestDeferredListener when the state changes, because
     * initListeners has already attached it. The value is then passed to the presenter as the
     * confirmed state.
     */
    @Override
    public void setDeferredChecked(boolean checked) {
        checkBox_request_deferred.setChecked(checked);
        presenter.setConfirmed(checked);
        presenter.setConfirmed(checked);
    }
}
