/*
 * Shows one saved order and lets the user edit its lines before putting them in the basket.
 * onCreate binds the views, builds the recycler whose adapter reports row actions back here,
 * creates a SavedOrderPresenter and loads the order id from the intent extras. The presenter
 * drives the screen through the SavedOrderDetailView methods, and row edits flow the other way
 * through onItemPlus, onItemMinus, onItemEdited and onItemChecked. The fields inBasket and
 * isEditable decide whether the footer buttons act on the order or close the screen with a result
 * code.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class SavedOrderDetailActivity extends BaseActivity implements SavedOrderDetailView, SavedOrderDetailRVAdapter.ItemActionListener, SavedOrderDetailRVAdapter.UnavailableListener {
    /**
     * Created in onCreate; item callbacks check it for null before forwarding.
     */
    SavedOrderDetailActions presenter;
    private SavedOrderDetailRVAdapter productAdapter;
    /**
     * Set only by showGoToBasket; no method here clears it.
     */
    private boolean inBasket = false;
    @BindView(R.id.sr_saved_order_detail_list)
    SwipeRefreshLayout srSavedOrderDetailList;
    @BindView(R.id.rv_saved_detail_products)
    RecyclerView rvSavedDetailProducts;
    @BindView(R.id.bt_saved_detail_add_basket)
    Button btSavedDetailAddBasket;
    @BindView(R.id.tv_saved_detail_order_title)
    TextView tvSavedDetailOrderTitle;
    @BindView(R.id.tv_saved_detail_order_datetime)
    TextView tvSavedDetailOrderDatetime;
    @BindView(R.id.tv_saved_detail_order_articles)
    TextView tvSavedDetailOrderArticles;
    @BindView(R.id.tv_saved_detail_order_total_price)
    TextView tvSavedDetailOrderTotalPrice;
    @BindView(R.id.tv_saved_detail_order_btos)
    TextView tvSavedDetailOrderBtos;
    @BindView(R.id.tv_saved_detail_header_tag_pte_envio)
    TextView tvSavedDetailHeaderTagPteEnvio;
    @BindView(R.id.tv_saved_detail_header_tag_en_ruta)
    TextView tvSavedDetailHeaderTagEnRuta;
    @BindView(R.id.tv_saved_detail_header_tag_entregado)
    TextView tvSavedDetailHeaderTagEntregado;
    @BindView(R.id.tv_saved_detail_header_tag_cancelado)
    TextView tvSavedDetailHeaderTagCancelado;
    @BindView(R.id.bt_saved_detail_delete)
    Button btSavedDetailCancel;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fl_progress_container_detalle)
    FrameLayout flProgressContainerDetalle;
    @BindView(R.id.cl_saved_order_detail)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.rl_saved_detail_header)
    RelativeLayout saved_detail_header;
    @BindView(R.id.ll_saved_detail_header_edit)
    LinearLayout saved_detail_header_edit;
    @BindView(R.id.bt_saved_detail_edit_basket)
    Button btSavedDetailEditBasket;
    @BindView(R.id.tv_basketbar_total_btos)
    TextView basketSummaryTotalBultos;
    @BindView(R.id.tv_basketbar_products_added)
    TextView basketSummaryTotalProducts;
    @BindView(R.id.tv_basketbar_total_carro)
    TextView basketSummaryTotalPrice;
    @BindView(R.id.cb_saved_detail_select_all)
    CheckBox checkBoxSelectAll;
    @BindView(R.id.ll_saved_order_detail_no_disponible)
    LinearLayout llNoArtcilesAvailable;
    /**
     * Receives focus to pull it off a row's quantity field, which makes that field's focus
     * listener commit the typed value.
     */
    @BindView(R.id.focus_catcher)
    EditText focusCatcher;
    @BindView(R.id.fl_saved_detail_edit_basket)
    FrameLayout flSavedDetailEditBasket;
    @BindView(R.id.fl_saved_detail_add_basket)
    FrameLayout flSavedDetailAddBasket;
    /**
     * Shown over the footer while submit is disabled; see setSubmitEnabled.
     */
    @BindView(R.id.fl_disabled_buttons_layer)
    FrameLayout flDisabledButtonsLayer;
    /**
     * Read from the intent extras in onCreate; stays null if there are none, and
     * setEditable(false) reloads with whatever it holds.
     */
    String orderId;
    /**
     * Cleared by onAllUnavailable; while false, both footer buttons close the screen with result
     * 12 instead of acting on the order.
     */
    boolean isEditable = true;

    /**
     * Runs before the presenter exists; the adapter gets this activity as both its unavailable and
     * item action listener, so row events come back to the methods below.
     */
    private void setupRecycler() {
        srSavedOrderDetailList.setOnRefreshListener(new RefreshListener(this));

        rvSavedDetailProducts.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        productAdapter = new SavedOrderDetailRVAdapter();
        productAdapter.setUnavailableListener(this);
        productAdapter.setActionListener(this);
        rvSavedDetailProducts.setAdapter(productAdapter);
    }

    /**
     * Toolbar and footer colours follow the style picked from the session title.
     */
    private void setupColors() {
        ColorDrawable cd = new ColorDrawable(ContextCompat.getColor(SavedOrderDetailActivity.this,
                StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbar.setBackground(cd);
        flSavedDetailEditBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        flSavedDetailAddBasket.setBackgroundColor(getResources().getColor(StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())));
        // ColorStateList uses the first matching state: a checked box takes the tint colour, and
        // the empty set matches every other state, giving gray.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colorList = new int[]{
                ContextCompat.getColor(SavedOrderDetailActivity.this,StyleResources.getStyleTintColorByName(SessionData.getInstance().getTitle())),
               Color.GRAY
        };
        CompoundButtonCompat.setButtonTintList(checkBoxSelectAll, new ColorStateList(states, colorList));

    }

    @Override
    public void showGoToBasket() {
        // Switches the edit button from entering edit mode to leaving the screen.
        inBasket = true;
        btSavedDetailEditBasket.setText(R.string.ir_al_carrito);
    }

    @Override
    public void showBulkTotal(String bulkTotal) {
        tvSavedDetailOrderBtos.setText(bulkTotal);
    }

    /**
     * Moving focus to focusCatcher makes a focused quantity field lose focus, so its focus
     * listener validates and reports the edit; the plus and keyboard listeners call this for that
     * reason.
     */
    @Override
    public void onRefresh() {
        focusCatcher.requestFocus();
    }

    @Override
    public void showItems(List<CartLine> items) {
        productAdapter.setItems(items);
        // New items end any swipe-refresh spinner, including the one setEditable(false) starts.
        srSavedOrderDetailList.setRefreshing(false);
    }

    @Override
    public void onItemMinus(int position) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (this.presenter != null)
            this.presenter.decreaseItem(position);
    }

    /**
     * Edit mode swaps the two headers, shows the add-to-basket footer and disables swipe refresh;
     * leaving it reloads the order, with the refresh spinner on until showItems.
     */
    @Override
    public void setEditable(boolean editable) {
        saved_detail_header.setVisibility(editable ? View.GONE : View.VISIBLE);
        saved_detail_header_edit.setVisibility(editable ? View.VISIBLE : View.GONE);

        flSavedDetailAddBasket.setVisibility(editable ? View.VISIBLE : View.GONE);

        srSavedOrderDetailList.setEnabled(!editable);
        srSavedOrderDetailList.setRefreshing(!editable);
        productAdapter.setEditable(editable);

        // Entering edit mode disables submit and zeroes the totals before presenter.onLoad runs.
        if (editable) {
            setSubmitEnabled(false);
            showTotals(0, 0, 0);
            presenter.onLoad();
        } else {
            // Leaving edit mode reloads the saved order itself and re-enables submit.
            presenter.loadOrder(orderId);
            setSubmitEnabled(true);
        }
    }

    @Override
    public void showRetryDialog(String stringId) {
        // The generic internet error text is swapped for the order-specific one; any other message
        // is shown as given.
        stringId =  stringId.equals(getString(R.string.error_type_internet)) ? getString(R.string.order_error_internet) : stringId;

        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        alert.setMessage(stringId);
        alert.setPositiveButton(R.string.order_retry, new DeleteDetailConfirmListener(this));
        alert.setNegativeButton(R.string.order_cancel, new CancelDialogListener(this));
        // No dialog is shown once the activity is finishing.
        if (!isFinishing()) {
            alert.create().show();
        }
    }

    /**
     * Routes the given text to the shared quantity-error display.
     */
    public void showMessage(String text) {
        GeneralUtils.showQuantityError(text,this);
    }

    @Override
    public void showArticleCount(String articles) {
        tvSavedDetailOrderArticles.setText(articles);
    }

    @Override
    public void showOrderName(String name) {
        // The header text always shows the name, and the action bar title does too when an action
        // bar is set.
        tvSavedDetailOrderTitle.setText(name);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
        }
    }

    @Override
    public void showDateTime(String dateTime) {
        tvSavedDetailOrderDatetime.setText(dateTime);
    }

    public void showDeleteDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        alert.setTitle(R.string.saved_order_delete_title);
        alert.setMessage(getString(R.string.saved_order_delete_text));
        alert.setPositiveButton(R.string.saved_order_delete_positive_button, new ConfirmDeleteListener(this));
        alert.setNegativeButton(R.string.saved_order_delete_negative_button, new DismissDialogListener(this));
        if (!isFinishing()) {
            alert.create().show();
        }
    }

    /**
     * Back is ignored while the version upgrade dialog is visible, and refused with a toast while
     * the progress layer is not GONE.
     */
    @Override
    public void onBackPressed() {
        Fragment upgradeDialog = getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if (upgradeDialog != null && upgradeDialog.isVisible()) {
            return;
        }

        if (flProgressContainerDetalle.getVisibility() == View.GONE) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, R.string.no_backpressed, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * All three footer buttons share this handler; the result codes it sets reach the caller
     * through setResult.
     */
    @OnClick({R.id.bt_saved_detail_add_basket, R.id.bt_saved_detail_edit_basket, R.id.bt_saved_detail_delete})
    public void onClickDetail(View view) {
        switch (view.getId()) {
            case R.id.bt_saved_detail_add_basket:
                // A focused quantity field is first made to lose focus so its typed value is
                // reported before the basket check.
                if (rvSavedDetailProducts.findFocus() instanceof EditText) {
                    focusCatcher.requestFocus();
                }
                if (isEditable) {
                    presenter.checkBasket();
                    // setChecked does not fire the box's click listener, so clearing select-all
                    // here does not run SelectAllClickListener.
                    checkBoxSelectAll.setChecked(false);
                } else {
                    setResult(12);
                    finish();
                }
                break;
            case R.id.bt_saved_detail_delete:
                // Without a network, the retry dialog is shown instead of the delete confirmation.
                if (GeneralUtils.isNetworkAvailable(this)) {
                    showDeleteDialog();
                } else {
                    this.showRetryDialog(this.getString(R.string.order_error_internet));
                }
                break;

            case R.id.bt_saved_detail_edit_basket:
                // inBasket is set in showGoToBasket. From then on this button leaves with result 4
                // instead of entering edit mode.
                if (inBasket) {
                    setResult(4);
                    finish();
                } else {
                    if (isEditable) { // si el boton de entrar en edicion es valido
                        setEditable(true);
                    } else {
                        // si el boton dice ver catalogo
                        setResult(12);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views use the
        // session's style.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_order_detail);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Subtitle joins a label string and the session city with one space.
            getSupportActionBar().setSubtitle(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity());
        }
        setupColors();

        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        setupRecycler();

        // Created after setupRecycler, so productAdapter already exists when loadOrder below can
        // lead to showItems.
        presenter = new SavedOrderPresenter(this, TaskExecutor.getInstance(),
                ComponentFactory.createGetHistoryOrderDetail(getApplicationContext()),
                ComponentFactory.createSaveBasket(getApplicationContext()),
                ComponentFactory.createCancelAndDeleteOrder(getApplicationContext()),
                ComponentFactory.createGetBasketProducts(getApplicationContext()));

        // The order id is read with a key from resources; a non-String value would make the cast
        // throw.
        Bundle extras = getIntent().getExtras();
        // With no extras, nothing is loaded and orderId remains null.
        if (extras != null) {
            orderId = (String) extras.get(getString(R.string.key_order_id));
            presenter.loadOrder(orderId);
        }

        checkBoxSelectAll.setOnClickListener(new SelectAllClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An empty session token closes the screen; finish does not return early, so the screen is
        // still tracked.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }

        AnalyticsTracker.trackScreen(getString(R.string.ga_saved_order_detail), SavedOrderDetailActivity.this);
    }

    @Override
    public void showBasketNotEmptyDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        alert.setTitle(R.string.order_not_empty_basket_title);
        alert.setMessage(R.string.order_not_empty_basket_text);
        alert.setPositiveButton(R.string.order_not_empty_basket_positive, new AddToBasketListener(this));
        alert.setNegativeButton(R.string.order_not_empty_basket_negative, new ReplaceBasketListener(this));
        alert.show();
    }

    @Override
    public void showBasketMatchDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        alert.setTitle(R.string.order_match_with_basket_title);
        alert.setMessage(R.string.order_match_with_basket_text);
        alert.setPositiveButton(R.string.order_match_with_basket_positive, new SumQuantitiesListener(this));
        alert.setNegativeButton(R.string.order_match_with_basket_negative, new DismissListener(this));
        alert.show();
    }

    @Override
    public void finishDeleted() {
        setResult(6);
        finish();
    }

    /**
     * Posted to the UI thread so the presenter can call this from a worker thread.
     */
    @Override
    public void showProgress() {
        SavedOrderDetailActivity.this.runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void hideProgress() {
        SavedOrderDetailActivity.this.runOnUiThread(new HideProgressRunnable(this));
    }

    /**
     * Position-based updates go straight to the adapter, using the positions the row listeners
     * reported.
     */
    @Override
    public void updateItemQuantity(int position, int quantity) {
        productAdapter.updateQuantity(position, quantity);
    }

    /**
     * When disabled, the overlay layer is shown and the add-to-basket button stops taking clicks.
     */
    @Override
    public void setSubmitEnabled(boolean enabled) {
        flDisabledButtonsLayer.setVisibility(enabled ? View.GONE : View.VISIBLE);
        btSavedDetailAddBasket.setEnabled(enabled);
        btSavedDetailAddBasket.setClickable(enabled);
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateItemChecked(int position, boolean isChecked) {
        productAdapter.setItemChecked(position, isChecked);
    }

    @Override
    public void showTotals(int bultos, int products, double totalPrice) {
        basketSummaryTotalBultos.setText(String.valueOf(bultos));
        basketSummaryTotalProducts.setText(String.valueOf(products));
        // Two decimals with locale grouping, then the euro sign; with a Spanish locale, 1234.5
        // shows as 1.234,50€.
        basketSummaryTotalPrice.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f€", totalPrice));
    }

    @Override
    public void setAllChecked(boolean checked) {
        productAdapter.setAllChecked(checked);
    }

    @Override
    public void showVersionUpgrade(VersionInfo upgradeInfo) {
        GeneralUtils.showVersionUpgrade(this, upgradeInfo);
    }

    /**
     * From here on the footer offers the catalogue, and both footer buttons finish with result 12.
     */
    @Override
    public void onAllUnavailable() {
        isEditable = false;
        llNoArtcilesAvailable.setVisibility(View.VISIBLE);
        btSavedDetailAddBasket.setText(R.string.ver_catalogo);
    }

    /**
     * isCorrected is true when the focus listener clamped the typed value; the product name is
     * then shown as a quantity error before the clamped value is sent on.
     */
    @Override
    public void onItemEdited(int quantity, int position, boolean isCorrected, String name) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (isCorrected) {
            showMessage(name);
        }
        if (this.presenter != null)
            this.presenter.setItemQuantity(position, quantity);

    }

    /**
     * The keyboard is hidden first, and the call is dropped if the presenter is not yet created.
     */
    @Override
    public void onItemPlus(int position) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (this.presenter != null)
            this.presenter.increaseItem(position);
    }

    @Override
    public void onItemChecked(int position, boolean isChecked) {
        GeneralUtils.hideKeyboard(this, toolbar);
        if (this.presenter != null)
            this.presenter.setItemChecked(position, isChecked);
        // Any single row change unchecks select-all; setChecked does not fire the box's click
        // listener, so the other rows keep their state.
        if (this.checkBoxSelectAll.isChecked()) {
            checkBoxSelectAll.setChecked(false);
        }
    }

}
