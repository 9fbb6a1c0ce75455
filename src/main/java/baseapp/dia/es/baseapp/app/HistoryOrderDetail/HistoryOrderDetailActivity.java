/*
 * Shows one past order, lets the user edit its lines, and sends the result back to the caller
 * through activity result codes. onCreate builds the list adapter, creates the presenter and, when
 * the intent has extras, passes the order id to presenter.showError to start loading. The
 * presenter then calls this view's methods: some fill the header texts, some pick a single status
 * tag, showProducts fills the adapter, and updateProductPrice fills the summary bar. The adapter's
 * listener callbacks send the user's checks, quantities and removals back to the presenter. Button
 * clicks switch between the read view and the edit view through setRefreshing, or finish with a
 * result code.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.session.SessionData;
import baseapp.dia.es.baseapp.app.base.BaseActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CartLine;

import com.dia.comercial.franquicias.R;

import java.util.List;

public final class HistoryOrderDetailActivity extends BaseActivity implements HistoryOrderDetailView,
        HistoryOrderDetailRVAdapter.ProductListener,
        HistoryOrderDetailRVAdapter.EmptyListener {

    @BindView(R.id.cl_history_order_detail)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_history_detail_order_title)
    TextView tvHistoryDetailOrderTitle;
    @BindView(R.id.tv_history_detail_order_articles)
    TextView tvHistoryDetailOrderArticles;
    @BindView(R.id.tv_history_detail_order_datetime)
    TextView tvHistoryDetailOrderDatetime;

    @BindView(R.id.rl_history_detail_header)
    RelativeLayout rlHistoryDetailHeader;
    @BindView(R.id.tv_history_detail_header_tag_pte_envio)
    TextView tvHistoryDetailHeaderTagPteEnvio;
    @BindView(R.id.tv_history_detail_header_tag_en_ruta)
    TextView tvHistoryDetailHeaderTagEnRuta;
    @BindView(R.id.tv_history_detail_header_tag_entregado)
    TextView tvHistoryDetailHeaderTagEntregado;
    @BindView(R.id.tv_history_detail_header_tag_cancelado)
    TextView tvHistoryDetailHeaderTagCancelado;
    @BindView(R.id.tv_order_not_send)
    TextView tvHistoryDetailHeaderTagNotSent;
    @BindView(R.id.tv_history_detail_header_tag_en_almacen)
    TextView tvHistoryDetailHeaderTagEnviado;
    @BindView(R.id.tv_history_detail_order_btos)
    TextView tvHistoryDetailOrderBtos;
    @BindView(R.id.tv_history_detail_order_total_price)
    TextView tvHistoryDetailOrderTotalPrice;
    @BindView(R.id.tv_history_detail_order_created_by)
    TextView tvOrderCreatedBy;

    @BindView(R.id.ll_history_detail_header_edit)
    LinearLayout llHistoryDetailHeaderEdit;
    @BindView(R.id.ll_history_order_detail_no_disponible)
    LinearLayout llNoArtcilesAvailable;
    @BindView(R.id.ll_history_detail_select_all)
    LinearLayout llHistoryDetailSelectAll;
    @BindView(R.id.cb_history_detail_select_all)
    CheckBox checkBoxSelectAll;
    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketSummaryTotalBultos;
    @BindView(R.id.tv_basketbar_products_added)
    TextView basketSummaryTotalProducts;
    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketSummaryTotalPrice;
    @BindView(R.id.fl_disabled_buttons_layer)
    FrameLayout flDisabledButtonsLayer;

    @BindView(R.id.fl_history_detail_main_buttons)
    FrameLayout flHistoryDetailMainButtons;
    @BindView(R.id.fl_history_detail_cancel)
    FrameLayout flHistoryDetailCancel;
    @BindView(R.id.fl_history_detail_edit)
    FrameLayout flHistoryDetailEdit;

    @BindView(R.id.fl_history_detail_add_basket)
    FrameLayout flHistoryDetailAddBasket;
    @BindView(R.id.bt_history_detail_add_basket)
    Button btHistoryDetailAddBasket;
    @BindView(R.id.bt_history_detail_cancel)
    Button btHistoryDetailCancel;
    @BindView(R.id.bt_history_detail_edit)
    Button btHistoryDetailEdit;

    @BindView(R.id.rv_history_detail_products)
    RecyclerView rvHistoryDetailProducts;
    @BindView(R.id.sr_history_order_detail_list)
    SwipeRefreshLayout srHistoryOrderDetailList;
    @BindView(R.id.fl_progress_container_detalle)
    FrameLayout flProgressContainerDetalle;

    @BindView(R.id.focus_catcher)
    EditText focusCatcher;

    private HistoryOrderDetailRVAdapter productsAdapter;

    /**
     * Declared as QuantityControls but assigned a HistoryOrderDetailPresenter in onCreate. It
     * stays null until then, which is why the adapter callbacks check it before use.
     */
    QuantityControls presenter;

    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.nd_gray)
    int white80Alpha;
    @BindColor(R.color.red_disabled)
    int redDisabled;
    @BindColor(R.color.colorPrimary)
    int primaryColor;

    String orderId;

    /**
     * Each status method overwrites this: showTitle "1", showEmptyList "2", onLoadFinished "3",
     * showDeliveredStatus "4", showNotSentStatus "6", showNoItems "7". "0" stays until one of them
     * runs.
     */
    String orderStatus = "0";

    /**
     * Set to false only by onEmpty. After that, both the add-basket and edit buttons finish with
     * result 12 instead of running their normal action.
     */
    boolean catalogAvailable = true;

    /**
     * Set to true only by showEmptyState. onClickDetail tests it before catalogAvailable, so the
     * edit button then finishes with result 4.
     */
    private boolean cartMode = false;

    @Override
    public void showErrorInfo(VersionInfo info) {
        GeneralUtils.showVersionUpgrade(this, info);
    }

    @Override
    public void showProgress() {
        // runOnUiThread runs the runnable at once on the UI thread and posts it otherwise, so the
        // presenter can call this from the TaskExecutor's threads.
        this.runOnUiThread(new ShowProgressRunnable(this));
    }


    @Override
    public void hideProgress() {
        this.runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showError(String error) {
        // error must not be null, since equals is called on it. When it equals the generic
        // internet error text, it is replaced with the order-specific internet message before the
        // dialog is built.
        if(error.equals(getString(R.string.error_type_internet))) {
            error = getString(R.string.order_error_internet);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setMessage(error);
        builder.setPositiveButton(R.string.order_retry, new CancelButtonClickListener(this));
        builder.setNegativeButton(R.string.order_cancel, new DismissAlertClickListener(this));
        // Skips the dialog while the activity is finishing, so no dialog is shown over a closing
        // window.
        if (!this.isFinishing()) builder.create().show();
    }

    /**
     * Each status method calls this first and then shows exactly one tag, so only one status tag
     * is visible at a time.
     */
    private void hideAllStatusTags() {
        tvHistoryDetailHeaderTagCancelado.setVisibility(View.GONE);
        tvHistoryDetailHeaderTagEnRuta.setVisibility(View.GONE);
        tvHistoryDetailHeaderTagPteEnvio.setVisibility(View.GONE);
        tvHistoryDetailHeaderTagEntregado.setVisibility(View.GONE);
        tvHistoryDetailHeaderTagNotSent.setVisibility(View.GONE);
        tvHistoryDetailHeaderTagEnviado.setVisibility(View.GONE);
    }

    @Override
    public void showTitle() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagPteEnvio.setVisibility(View.VISIBLE);
        // Unlike the other status methods, this one also reveals the cancel button frame.
        flHistoryDetailCancel.setVisibility(View.VISIBLE);
        orderStatus = "1";
    }

    @Override
    public void showProducts(List<CartLine> products) {
        productsAdapter.setItems(products);
        // Stops the swipe spinner that setRefreshing(false) turned on before reloading.
        srHistoryOrderDetailList.setRefreshing(false);
    }

    @Override
    public void showEmptyList() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagCancelado.setVisibility(View.VISIBLE);
        orderStatus = "2";
    }

    @Override
    public void showNoItems() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagEnviado.setVisibility(View.VISIBLE);
        orderStatus = "7";
    }

    @Override
    public void onLoadFinished() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagEnRuta.setVisibility(View.VISIBLE);
        orderStatus = "3";
    }

    @Override
    public void showDeliveredStatus() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagEntregado.setVisibility(View.VISIBLE);
        orderStatus = "4";
    }

    @Override
    public void showNotSentStatus() {
        hideAllStatusTags();
        tvHistoryDetailHeaderTagNotSent.setVisibility(View.VISIBLE);
        orderStatus = "6";
    }

    @Override
    public void showUnit(String units) {
        tvHistoryDetailOrderBtos.setText(units);
    }

    @Override
    public void showSubtotal(String subtotal) {
        // The value is formatted into the created-by string resource and written to the created-by
        // view, not to a subtotal field.
        tvOrderCreatedBy.setText(String.format(getString(R.string.history_detail_order_created_by), subtotal));
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        // Both branches take their colors from StyleResources, keyed by the session title. This
        // keeps the add-basket bar in the same palette that applyThemeColors set.
        if(enabled) {
            btHistoryDetailAddBasket.setEnabled(true);
            btHistoryDetailAddBasket.setTextColor(white);
            flHistoryDetailAddBasket.setBackgroundColor(getResources()
                    .getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        } else {
            btHistoryDetailAddBasket.setEnabled(false);
            // white80Alpha is bound to the nd_gray color and serves as the disabled text color.
            btHistoryDetailAddBasket.setTextColor(white80Alpha);
            flHistoryDetailAddBasket.setBackgroundColor(getResources()
                    .getColor(StyleResources.getStyleDisabledColor(SessionData.getInstance().getTitle())));
        }
    }

    @Override
    public void notifyItemChanged(int position, int modifier) {
        productsAdapter.setQuantity(position, modifier);
    }

    @Override
    public void setItemActive(int position, boolean active) {
        productsAdapter.setChecked(position, active);
    }

    @Override
    public void setEditable(boolean editable) {
        productsAdapter.setAllChecked(editable);
    }

    @Override
    public void updateProductPrice(int articles, int units, double productPrice) {
        basketSummaryTotalBultos.setText(String.valueOf(articles));
        basketSummaryTotalProducts.setText(String.valueOf(units));
        // Two decimals with locale grouping and a euro sign with no space. For example, 1234.5
        // becomes the locale's form of 1,234.50 followed by €.
        basketSummaryTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(),"%,.2f\u20ac", productPrice));
    }

    @Override
    public void showOrderId(String orderId) {
        tvHistoryDetailOrderDatetime.setText(orderId);
    }

    @Override
    public void setDeliveryDate(String total) {
        // total must parse as a double: null or non-numeric text throws before anything is shown.
        // The result is written to the total-price view with a space before the euro sign, unlike
        // the summary bar.
        tvHistoryDetailOrderTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f €", Double.parseDouble(total)));
    }

    @Override
    public void onProductChecked(int item, boolean checked) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (presenter != null) {
            presenter.setItemEnabled(item, checked);
        }
        // Any single toggle clears select-all. This does not loop back: the select-all box reacts
        // only to click listeners, and programmatic setChecked does not fire them.
        if(checkBoxSelectAll.isChecked()) {
            checkBoxSelectAll.setChecked(false);
        }
    }

    @Override
    public void onQuantityChanged(int item, int quantity, boolean showWarning, String warning) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (showWarning) {
            // The adapter decides whether a warning is needed. This method only shows it and then
            // passes the new quantity on.
            showMessage(warning);
        }
        if (presenter != null) {
            presenter.updateQuantity(quantity, item);
        }
    }

    @Override
    public void onProductRemoved(int item) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if(presenter != null) {
            presenter.removeItem(item);
        }
    }

    @Override
    public void onProductAdded(int item) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if(presenter != null) {
            presenter.setQuantity(item);
        }
    }

    @Override
    public void onRefresh() {
        // Moves focus onto focusCatcher so that no field in the list keeps focus or the keyboard.
        this.focusCatcher.requestFocus();
    }

    @Override
    public void onPaymentPending() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setTitle(R.string.history_order_cancel_title);
        builder.setMessage(getString(R.string.history_order_cancel_text));
        builder.setPositiveButton(R.string.history_order_cancel_positive_button, new ConfirmCancelClickListener(this));
        builder.setNegativeButton(R.string.history_order_cancel_negative_button, new CancelClickListener(this));
        if (!this.isFinishing()) builder.create().show();
    }

    @Override
    public void onOrderSaved() {
        // Result 7 tells the caller the order was saved. The activity closes right after.
        setResult(7);
        finish();
    }

    public void showMessage(String message) {
        GeneralUtils.showQuantityError(message, this);
    }


    @OnClick({R.id.bt_history_detail_cancel, R.id.bt_history_detail_add_basket, R.id.bt_history_detail_edit})
    public void onClickDetail(View v) {
        switch (v.getId()) {
            case(R.id.bt_history_detail_cancel):
                    // The cancel button hands the whole flow to the presenter, with this activity
                    // as the context.
                    presenter.showDetails(this);
                break;
            case(R.id.bt_history_detail_add_basket):
                // Any EditText in the list gives up focus before the presenter is called, so a
                // quantity field being typed in loses focus first.
                if (rvHistoryDetailProducts.findFocus() instanceof EditText) {
                    focusCatcher.requestFocus();
                }
                if(catalogAvailable) {
                    presenter.hideLoading();
                    // Select-all is reset after the presenter call, so a later edit session starts
                    // unchecked.
                    checkBoxSelectAll.setChecked(false);
                } else {
                    setResult(12);
                    this.finish();
                }
                break;
            case(R.id.bt_history_detail_edit):
                // The checks run in order: cart mode, then catalog availability. For example,
                // after both showEmptyState and onEmpty, this still finishes with 4, not 12.
                if (cartMode) {
                    setResult(4);
                    finish();
                } else if(catalogAvailable) {
                    // Enters edit mode. Leaving it again happens through setRefreshing(false),
                    // which reloads the order.
                    setRefreshing(true);
                } else {
                    setResult(12);
                    this.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * true enters edit mode: header and main buttons hidden, edit header, add-basket bar and
     * select-all shown, swipe disabled. false restores the normal view. Sending is disabled and
     * the summary is zeroed on entry because no quantities are set yet. On exit, the spinner is
     * turned on and the order is reloaded; showProducts turns the spinner off again. If no order
     * id came in the extras, showError gets null.
     */
    @Override
    public void setRefreshing(boolean refresh) {
        rlHistoryDetailHeader.setVisibility(refresh ? View.GONE : View.VISIBLE);
        llHistoryDetailHeaderEdit.setVisibility(refresh ? View.VISIBLE : View.GONE);
        flHistoryDetailMainButtons.setVisibility(refresh ? View.GONE : View.VISIBLE);
        flHistoryDetailAddBasket.setVisibility(refresh ? View.VISIBLE : View.GONE);
        llHistoryDetailSelectAll.setVisibility(refresh ? View.VISIBLE : View.GONE);
        srHistoryOrderDetailList.setEnabled(!refresh);
        srHistoryOrderDetailList.setRefreshing(!refresh);
        // The adapter follows the same flag, so its rows are editable only while the edit header
        // is shown.
        productsAdapter.setEditable(refresh);
        if(refresh) {
            setSendEnabled(false);
            updateProductPrice(0, 0, 0);
            presenter.clearQuantity();
        }else {
            presenter.showError(orderId);
        }
    }

    @Override
    public void onRetry() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setTitle(R.string.history_order_cancel_title);
        builder.setMessage(getString(R.string.history_order_cancel_not_available_text));
        builder.setPositiveButton(R.string.history_order_cancel_not_available_positive_button, new DismissOnlyClickListener(this));
        // Has only a dismiss button, so the user can only acknowledge that cancelling is not
        // available.
        if (!this.isFinishing()) builder.create().show();
    }

    @Override
    public void onBackPressed() {
        Fragment popup = this.getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        // Back does nothing while the dialog tagged VERSION_UPGRADE_DIALOG is visible.
        if(popup != null && popup.isVisible()) {
            return;
        }
        // Back works only when the progress container is GONE. If it is VISIBLE or INVISIBLE, a
        // toast is shown and the activity stays open.
        if (flProgressContainerDetalle.getVisibility() == View.GONE){
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setTitle(R.string.order_match_with_basket_title);
        builder.setMessage(R.string.order_match_with_basket_text);
        builder.setPositiveButton(R.string.order_match_with_basket_positive,  new NoChangesConfirmListener(this));
        builder.setNegativeButton(R.string.order_match_with_basket_negative,  new DismissPromptClickListener(this));
        // Shown without the isFinishing check used by the other dialogs. The two listeners decide
        // what happens next.
        builder.show();
    }

    @Override
    public void onError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setTitle(R.string.order_not_empty_basket_title);
        builder.setMessage(R.string.order_not_empty_basket_text);
        // The positive and negative buttons get the select-all false and true listeners
        // respectively.
        builder.setPositiveButton(R.string.order_not_empty_basket_positive,  new SelectAllFalseClickListener(this));
        builder.setNegativeButton(R.string.order_not_empty_basket_negative,  new SelectAllTrueClickListener(this));
        builder.show();
    }

    @Override
    public void showNote(String note) {
        // The title is the pedido_no string, a space, then the note. For example, note "123" gives
        // "<pedido_no> 123", written to both the header and the action bar.
        String title = getString(R.string.pedido_no) + " " + note;
        tvHistoryDetailOrderTitle.setText(title);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showCustomerName(String customerName) {
        tvHistoryDetailOrderArticles.setText(customerName);
    }

    @Override
    public void showNotice(String notice) {
        Toast.makeText(this, notice, Toast.LENGTH_LONG).show();
    }

    private void setupRecyclerView() {
        // A pull to refresh goes to RefreshOrderListener. setRefreshing disables the swipe while
        // edit mode is on.
        srHistoryOrderDetailList.setOnRefreshListener(new RefreshOrderListener(this));
        rvHistoryDetailProducts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        productsAdapter = new HistoryOrderDetailRVAdapter();
        // This activity listens for both product events and empty events, so all adapter events
        // come back through its methods.
        productsAdapter.setProductListener(this);
        productsAdapter.setEmptyListener(this);
        rvHistoryDetailProducts.setAdapter(productsAdapter);
    }

    private void applyThemeColors(){
        int colorToolbar = StyleResources.getStyleColorByName(SessionData.getInstance().getTitle());
        ColorDrawable color = new ColorDrawable(ContextCompat.getColor(this, colorToolbar));
        toolbar.setBackground(color);

        // The add-basket and edit bars start in the tint color. setSendEnabled later swaps the
        // add-basket bar between the tint and disabled colors.
        flHistoryDetailAddBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        flHistoryDetailEdit.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));

        // ColorStateList uses the first state set that matches. Checked comes first, and the empty
        // set matches anything else, so an unchecked box is gray.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_checked}, // checked
                new int[] {} // default
        };

        int[] colors = new int[] {
                ContextCompat.getColor(this, StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
                Color.GRAY
        };

        CompoundButtonCompat.setButtonTintList(checkBoxSelectAll, new ColorStateList(states, colors));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView, or the inflated views
        // would not take its attributes.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_order_detail);
        // Binding must follow setContentView, because the bound views only exist after inflation.
        // Everything below uses them.
        ButterKnife.bind(this);
        setSupportActionBar(this.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setSubtitle(getString(R.string.tienda_2p) + " " +
                    SessionData.getInstance().getCity());
        }
        toolbar.setNavigationOnClickListener(new BackButtonClickListener(this));
        // A click listener rather than a checked-change listener, so only user taps reach
        // SelectAllCheckedListener.
        checkBoxSelectAll.setOnClickListener(new SelectAllCheckedListener(this));

        applyThemeColors();
        // The adapter must exist before the presenter starts loading, since showProducts and the
        // edit methods write to productsAdapter.
        setupRecyclerView();

        presenter = new HistoryOrderDetailPresenter(this, TaskExecutor.getInstance(),
                ComponentFactory.createGetHistoryOrderDetail(getApplicationContext()),
                ComponentFactory.createSaveBasket(getApplicationContext()),
                ComponentFactory.createCancelAndDeleteOrder(getApplicationContext()),
                ComponentFactory.createGetBasketProducts(getApplicationContext()));

        Bundle extras =  getIntent().getExtras();
        if (extras != null) {
            // The key comes from a string resource. The value is cast to String, so any other type
            // stored under that key throws ClassCastException.
            orderId = (String) extras.get(getString(R.string.key_order_id));
            presenter.showError(orderId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsTracker.trackScreen(getString(R.string.ga_history_order_detail), this);
    }

    @Override
    public void onEmpty() {
        catalogAvailable = false;
        // Shows the no-articles notice and relabels the edit button. Together with
        // catalogAvailable, this sends both buttons to the result-12 exit.
        llNoArtcilesAvailable.setVisibility(View.VISIBLE);
        btHistoryDetailEdit.setText(R.string.ver_catalogo);
    }

    @Override
    public void showEmptyState() {
        cartMode = true;
        // Relabels the edit button. The cartMode flag makes its next click finish with result 4.
        btHistoryDetailEdit.setText(R.string.ir_al_carrito);
    }

}
