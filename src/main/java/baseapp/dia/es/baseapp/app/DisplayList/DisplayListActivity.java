/*
 * Shows one campaign's display items with its dates, total and send button, and acts as the view
 * that DisplayListPresenter drives through the DisplayListView callbacks. onCreate reads the
 * campaign id and price mode from the launching intent, puts the presenter in that mode and starts
 * the fetch, and onResume asks the presenter to refresh. Tapping an item opens
 * DisplayDetailActivity for result 845; onActivityResult writes the edited item back into both the
 * presenter and the adapter. The order type from presenter.getOrderType() picks the send button
 * label and decides whether leaving needs confirmation. Back returns the current price mode to the
 * caller.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import baseapp.dia.es.baseapp.app.DisplayDetail.DisplayDetailActivity;
import baseapp.dia.es.baseapp.app.base.BaseExpandedToolBarActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.CampaignInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.DisplaytItem;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.di.LocaleResources;
import app.session.SessionData;
import app.util.AppLog;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DisplayListActivity extends BaseExpandedToolBarActivity implements DisplayListView, DisplayListRVAdapter.ItemActionListener
{

    @BindView(R.id.sr_campaigns_detail_list)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.fl_progress_container_display_list)
    FrameLayout flProgressContainerDisplayList;
    @BindView(R.id.rv_campaigns_detail_list)
    RecyclerView recViewDisplayList;
    @BindView(R.id.tv_campaign_detail_date_solicitud)
    TextView dateSolicitud;
    @BindView(R.id.tv_campaign_detail_date_init)
    TextView dateInit;
    @BindView(R.id.bt_campaign_detail_send)
    Button btnSend;
    @BindView(R.id.tv_empty_displays)
    TextView tvEmptyDisplays;
    @BindView(R.id.tv_campaign_detail_total)
    TextView total;
    @BindView(R.id.ll_campaign_detail_send_date)
    LinearLayout llSendDate;
    @BindView(R.id.tv_campaign_detail_date_send)
    TextView tvDateSend;
    /**
     * Checked means prices without IVA, so its state is always the inverse of pricesWithIva when
     * this class sets it.
     */
    @BindView(R.id.sw_prices_without_iva)
    Switch swPricesWithoutIva;
    @BindView(R.id.close_info)
    LinearLayout close_info;
    @BindView(R.id.ll_campaign_detail_date)
    LinearLayout date_info;
    @BindView(R.id.ll_campaign_list_item_return)
    LinearLayout ll_return_dates;
    @BindView(R.id.tv_campaign_item_start_date_return)
    TextView start_return_date;
    @BindView(R.id.tv_campaign_item_end_date_return)
    TextView end_return_date;

    /**
     * Created in clearDisplay, not in onCreate, so clearList, showItems and showContent rely on
     * the presenter calling clearDisplay first.
     */
    DisplayListRVAdapter adapter;

    DisplayListPresenter presenter;

    /**
     * Read from the intent extras in onCreate; it stays null when the intent carries no extras,
     * and then no fetch is started.
     */
    String campaignId;

    /**
     * Passed to the adapter as cesion mode, sent to DisplayDetailActivity, and returned to the
     * caller on back.
     */
    boolean pricesWithIva = true;
    /**
     * When true, onBackPressed leaves at once even if an order type is active; no line in this
     * class sets it.
     */
    boolean skipExitCheck = false;

    @Override
    public void showDetailDialog(VersionInfo version) {
        GeneralUtils.showVersionUpgrade(this, version);
    }

    @Override
    public void showResponse(CampaignInfo response) {
         // A status string equal to "3" shows only the close_info panel and leaves every date view
         // untouched; any other status fills the date panel.
         if (response.getStatus().equals(String.valueOf(3))) {
             close_info.setVisibility(View.VISIBLE);
             date_info.setVisibility(View.GONE);

         } else {
             close_info.setVisibility(View.GONE);
             date_info.setVisibility(View.VISIBLE);

             // This single "dd-MM-yyyy" parser is shared by the period end, ship start and promo
             // start parses below.
             SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", LocaleResources.createSpanishLocale());

             if (response.getPeriodEnd() != null) {

                 Date endDate = null;
                 // A failed parse is only logged and leaves endDate null, which the next check
                 // turns into the product_null text.
                 try {
                     endDate = format.parse(response.getPeriodEnd());
                 } catch (ParseException e) {
                     AppLog.logInfo("PARSEException", e.toString());
                 }
                 if (endDate != null) {
                     String day = (String) DateFormat.format("dd", endDate);
                     SimpleDateFormat month_date = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
                     String month = month_date.format(endDate);
                     // The four parts are joined with no separators, so any spacing has to come
                     // from the until and of string resources.
                     dateSolicitud.setText(String.format("%s%s%s%s", getString(R.string.campaign_date_until), day, getString(R.string.campaign_date_of), month));
                 } else {
                     dateSolicitud.setText(getString(R.string.product_null));
                 }

             } else {
                 dateSolicitud.setText(getString(R.string.product_null));
             }

             // Unlike the other two dates, this one is skipped on an empty string as well as on
             // null, and a failed parse hides the whole row instead of showing product_null.
             if (!TextUtils.isEmpty(response.getShipStart())) {
                 llSendDate.setVisibility(View.VISIBLE);

                 Date sendDate = null;
                 try {
                     sendDate = format.parse(response.getShipStart());
                 } catch (ParseException e) {
                     AppLog.logInfo("PARSEException", e.toString());
                 }
                 if (sendDate != null) {
                     String day = (String) DateFormat.format("dd", sendDate);
                     SimpleDateFormat month_date = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
                     String month = month_date.format(sendDate);

                     tvDateSend.setText(String.format("%s%s%s", day, getString(R.string.campaign_date_of), month));

                 } else {
                     llSendDate.setVisibility(View.GONE);
                 }

             } else {

                 llSendDate.setVisibility(View.GONE);
             }

             if (response.getPromoStart() != null) {
                 Date initDate = null;
                 try {
                     initDate = format.parse(response.getPromoStart());
                 } catch (ParseException e) {
                     AppLog.logInfo("PARSEException", e.toString());
                 }
                 if (initDate != null) {
                     String day = (String) DateFormat.format("dd", initDate);
                     SimpleDateFormat month_date = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
                     String month = month_date.format(initDate);
                     dateInit.setText(String.format("%s%s%s", day, getString(R.string.campaign_date_of), month));

                 } else {
                     dateInit.setText(getString(R.string.product_null));
                 }

             } else {
                 dateInit.setText(getString(R.string.product_null));
             }

             // An end time of 0 hides the return-dates row; otherwise both times are treated as
             // epoch milliseconds by formatDate.
             if (response.getEndTime() != 0) {
                 ll_return_dates.setVisibility(View.VISIBLE);
                 start_return_date.setText(formatDate(getString(R.string.campaign_date_from), response.getStartTime()));
                 end_return_date.setText(formatDate(getString(R.string.campaign_date_to), response.getEndTime()));
             }
             else {
                 ll_return_dates.setVisibility(View.GONE);

             }
         }
    }

    @Override
    public void showSuccess() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);

        builder.setTitle(R.string.display_list_place_success_title)
                .setMessage(R.string.display_list_place_success)
                .setNegativeButton(R.string.accept, null);
        // Shows nothing while the activity is finishing, because a dialog needs a live window to
        // attach to.
        if(!this.isFinishing())
        {
            builder.show();
        }
    }

    @Override
    public void showSuccessMessage() {
        // Reloads the campaign after a successful send by restarting the presenter with the same
        // id.
        presenter.restart(this.campaignId);
    }

    @Override
    public void showMessage(String message) {
        // Keeps the store-and-city title and puts the presenter's message in the toolbar's second
        // text.
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), message);
    }

    @Override
    public void clearList() {
        adapter.clear();
    }

    @Override
    public void showEmpty() {
        tvEmptyDisplays.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPosition(int posicion) {
        // Order type 0 hides the button; 1 and 2 show modificar_pedido, 3 shows
        // solicitar_cobro_diferido and 4 shows cancelar_cobro_diferido. Any other value leaves the
        // button as it was.
        switch (posicion)
        {
            case 0:
                btnSend.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                btnSend.setText(R.string.modificar_pedido);
                btnSend.setVisibility(View.VISIBLE);
                break;
            case 3:
                btnSend.setText(R.string.solicitar_cobro_diferido);
                btnSend.setVisibility(View.VISIBLE);
                break;
            case 4:
                btnSend.setText(R.string.cancelar_cobro_diferido);
                btnSend.setVisibility(View.VISIBLE);
                break;
        }
    }

    /***
     * Se ejecuta cuando retornamos del DisplayDetailActivity
     * Si retorna una actualizacin, entonces hacemos una actualizacion de la cantidad, el importe
     * y el mensaje de actualizacin
     *
     * @param requestCode valor de identificación para controlar el retorno
     * @param resultCode valor de estado del retorno
     * @param data intent con los datos
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // 845 has to match the request code used in onItemClick.
        if(requestCode == 845 && resultCode == RESULT_OK)
        {
            DisplaytItem item = data.getParcelableExtra(getString(R.string.key_display_selected));
            // A missing position defaults to -1, which skips the item update but still syncs the
            // switch below.
            int position = data.getIntExtra(getString(R.string.key_display_position), -1);
            if(position != -1)
            {
                presenter.setItem(position, item);
                adapter.updateItem(position, item);
                int posicion = presenter.getOrderType();
                setPosition(posicion);
                // Warns that changes remain only when the detail screen asked for a refresh and
                // the recomputed order type is non-zero.
                if(data.getBooleanExtra(getString(R.string.key_refresh), false))
                {
                    if(posicion != 0)
                    {
                        GeneralUtils.showAlert(getString(R.string.display_changes_remain_text), this);
                    }
                }
            }
            // A missing flag counts as with IVA and leaves the switch unchecked. Once the state
            // changes, the listener registered in onCreate fires.
            if(data.getBooleanExtra(getString(R.string.key_display_prices_iva_back), true))
            {
                swPricesWithoutIva.setChecked(false);
            }
            else
            {
                swPricesWithoutIva.setChecked(true);
            }
        }
    }

    /***
     * Controla donde pulsa hacia atras
     */
    @Override
    public void onBackPressed() {
        // Back is ignored while the version-upgrade dialog fragment is visible.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if(fragment != null && fragment.isVisible())
        {
            return;
        }
        if(!skipExitCheck && presenter.getOrderType() != 0)
        {
            showExitDialog();
        }
        else
        {
            // Returns pricesWithIva under key_display_prices_iva_back, the same key this screen
            // reads back from DisplayDetailActivity.
            Intent returnIntent = new Intent();
            returnIntent.putExtra(getString(R.string.key_display_prices_iva_back), pricesWithIva);
            setResult(RESULT_OK,returnIntent);
            super.onBackPressed();
            supportFinishAfterTransition();
        }
    }

    /***
     * Controla el click en el botón de enviar pedido
     */
    @OnClick(R.id.bt_campaign_detail_send)
    public void onClickSendDisplays()
    {
        // Both analytics events fire on every tap, before and regardless of the checks below.
        AnalyticsTracker.trackEventDimensions(getString(R.string.ga_event_category_boton), getString(R.string.ga_event_action_click), getString(R.string.ga_event_label_solicitud_listado_display),this);

        Bundle bundle_event = new Bundle();
        bundle_event.putString("ID_Elemento", getString(R.string.ga_label_campaing_id).concat(campaignId));
        AnalyticsTracker.trackEventWithBundle("solicitar_campaña", bundle_event,this);

        // Submission goes ahead only when isChanged() is true and the network is up; otherwise the
        // no-permission dialog is shown.
        if (presenter.isChanged()){


        if(GeneralUtils.isNetworkAvailable(this))
        {
            presenter.submitOrder();
        }
        else
        {
            // Being offline is routed through showError so the user gets the retry and cancel
            // choice.
            showError("INTERNET");
        }}
        else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
            alertDialogBuilder.setTitle(getString(R.string.no_tienes_permisos));
            alertDialogBuilder.setMessage(getString(R.string.sin_permisos_puedes_usar_la_app_para_));
            alertDialogBuilder.setNegativeButton(getString(R.string.accept), null);
            alertDialogBuilder.show();
        }

    }

    /***
     * Metodo que crea y muestra un dialogo de error al enviar el pedido
     * @param type tipo de error
     */
    @Override
    public void showError(String type)
    {
        // Only "INTERNET" and "ERROR" map to a message. Any other type leaves text null, and the
        // dialog still shows with just its retry and cancel buttons.
        String text = null;
        if("INTERNET".equals(type))
        {
            text = getString(R.string.order_error_internet);
        }
        else
        {
            if("ERROR".equals(type))
            {
                text = getString(R.string.order_error);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setMessage(text);
        builder.setPositiveButton(R.string.order_retry, new SendDialogListener(this));
        builder.setNegativeButton(R.string.order_cancel, new CancelDialogListener(this));
        if(!this.isFinishing())
        {
            builder.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is applied before setContentView because Android only applies a theme to views
        // inflated after it is set. The layout also exists before the base class's onCreate runs.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        setContentView(R.layout.activity_detalle_campaign);
        super.onCreate(savedInstanceState);


        setSupportActionBar(toolbar);

        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.display_list_activity));
        // Drawable.setTintList exists only from API 21, so older devices keep the default switch
        // colors.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            swPricesWithoutIva.getThumbDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), StyleResources.getStyleSwitchColor(SessionData.getInstance().getTitle()), null));
            swPricesWithoutIva.getTrackDrawable().setTintList(ResourcesCompat.getColorStateList(getResources(), R.color.switch_track_default, null));
        }
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        setupRefresh();
        // Created after the views are bound, because its callbacks write to those views.
        presenter = new DisplayListPresenter(this, TaskExecutor.getInstance(), ComponentFactory.createGetDisplaysList(this), ComponentFactory.createPlaceDisplaysOrder(this), ComponentFactory.createGetStorePermissions(this) );
        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            campaignId = (String) extras.get(getString(R.string.key_campaign_id));
            // getBoolean defaults to false, so a missing flag starts the screen in units mode with
            // the switch checked.
            pricesWithIva =  extras.getBoolean(getString(R.string.key_display_prices_with_iva));
            if(pricesWithIva)
            {
                pricesWithIva = true;
                presenter.enablePriceMode();
                swPricesWithoutIva.setChecked(false);
            }
            else
            {
                pricesWithIva = false;
                presenter.useUnits();
                swPricesWithoutIva.setChecked(true);
            }
            // The price mode must be set before fetching, so the first load uses it; the send
            // permission is checked for the session's store.
            presenter.changeQuantity(SessionData.getInstance().getCode());
            presenter.fetchDisplays(this.campaignId);
        }
        // Registered after the initial setChecked so that setting the starting state does not
        // trigger it.
        swPricesWithoutIva.setOnCheckedChangeListener(new CheckedChangeListener(this));

    }




    @Override
    protected void onResume()
    {
        super.onResume();
        // An empty session token closes the screen.
        if(StringUtils.isEmpty(SessionData.getInstance().getToken()))
        {
            finish();
        }
        AnalyticsTracker.trackScreen(getString(R.string.ga_displays_list), this);
        // Runs on every resume, including the first one after onCreate and each return from
        // DisplayDetailActivity.
        presenter.refresh();
    }

    public void setupRefresh()
    {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    public void clearDisplay() {

        // Builds a fresh layout manager and adapter each time, which drops all existing rows, and
        // registers this activity for item callbacks.
        recViewDisplayList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recViewDisplayList.setLayoutManager(llm);
        adapter = new DisplayListRVAdapter();
        recViewDisplayList.setAdapter(adapter);
        adapter.setItemListener(this);

    }

    @Override
    public void showTotal(Double importSum) {

        // Formats with grouping and two decimals in the locale from createSpanishLocale and
        // appends product_euro, so 1234.5 becomes 1234.50 with that locale's separators.
        total.setText(String.format(LocaleResources.createSpanishLocale(), "%,.2f%s", importSum, getString(R.string.product_euro)));
    }

    @Override
    public void showProgress() {
        // Posted to the UI thread so the presenter can call it from a worker thread; hideProgress
        // does the same.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showError2(String error) {
        GeneralUtils.showBasketError(error, this);
    }


    @Override
    public void showContent() {
        swipeRefreshLayout.setRefreshing(false);
        adapter.removeLoadingItem();
    }

    @Override
    public void showList() {
        tvEmptyDisplays.setVisibility(View.GONE);
    }

    /**
     * The format resource must take two %s arguments, day first and month name second; date is
     * epoch milliseconds.
     */
    private String formatDate(String format, long date) {
        Date time = new Date(date);
        String day = (String) DateFormat.format("dd", time);
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM", LocaleResources.createSpanishLocale());
        String month = month_date.format(time);
        return String.format(format, day, month);
    }

    @Override
    public void showItems(List<DisplaytItem> items) {

        // The mode is set before the rows are added so new rows render in the current price mode.
        adapter.setCesionMode(pricesWithIva);
        adapter.addItems(items);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideProgress() {

        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void onItemClick(int position, DisplayItemInfo animation)
    {
        // Takes the item from the presenter rather than the adapter, so the detail screen gets the
        // presenter's copy.
        DisplaytItem item = presenter.getItem(position);
        Intent i = new Intent(this, DisplayDetailActivity.class);
        i.putExtra(getString(R.string.key_display_position), position);
        i.putExtra(getString(R.string.key_display_selected), item);
        i.putExtra(getString(R.string.key_display_prices_with_iva), pricesWithIva);
        // A null or empty promo title marks a plain display; any other value marks a pelotazo.
        if(item.getDisplayPromoTitle() == null || item.getDisplayPromoTitle().isEmpty()){
            i.putExtra(getString(R.string.key_display_or_pelotazo),getString(R.string.camapana_display));
        }
        else{
            i.putExtra(getString(R.string.key_display_or_pelotazo),getString(R.string.camapana_pelotazo));
        }
        startActivityForResult(i, 845, buildTransition(animation).toBundle());
    }

    /**
     * The image and veil are shared in every case, while discount and devolucion are added only
     * when non-null. The names must match the transition names used on the detail screen.
     */
    private ActivityOptionsCompat buildTransition(DisplayItemInfo animation){
        if(animation.getDiscount() != null && animation.getDevolucion() != null){
            return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    Pair.create(animation.getDiscount(), getString(R.string.transition_name_descuento)),
                    Pair.create(animation.getDevolucion(), getString(R.string.transition_name_devolucion)),
                    Pair.create(animation.getImage(), getString(R.string.transition_name_imagen)),
                    Pair.create(animation.getVeil(), getString(R.string.transition_name_velo)));
        }else if(animation.getDiscount() != null){
            return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    Pair.create(animation.getDiscount(), getString(R.string.transition_name_descuento)),
                    Pair.create(animation.getImage(), getString(R.string.transition_name_imagen)),
                    Pair.create(animation.getVeil(), getString(R.string.transition_name_velo)));

        }else if(animation.getDevolucion() != null){
            return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    Pair.create(animation.getDevolucion(), getString(R.string.transition_name_devolucion)),
                    Pair.create(animation.getImage(), getString(R.string.transition_name_imagen)),
                    Pair.create(animation.getVeil(), getString(R.string.transition_name_velo)));
        }else{
            return ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                    Pair.create(animation.getImage(), getString(R.string.transition_name_imagen)),
                    Pair.create(animation.getVeil(), getString(R.string.transition_name_velo)));
        }
    }

    @Override
    public void onQuantityChanged(int position, boolean hasError, String message)
    {
        // Hides the keyboard first, shows any error, and then recomputes the button and the total,
        // even after an error.
        GeneralUtils.hideKeyboard(this, recViewDisplayList);
        if(hasError)
        {
            showError2(message);
        }
        if(presenter != null)
        {
            int orderType = presenter.getOrderType();
            setPosition(orderType);
            presenter.computeTotal();
        }
    }

    @Override
    public void onFieldChanged(RecyclerView.ViewHolder viewHolder, String message) {
        // The offending value is placed between the two quantity-error strings, with spaces added
        // around it.
        Toast.makeText(this, getString(R.string.display_list_quantity_error_1) + " "
                + message + " " + getString(R.string.display_list_quantity_error_2), Toast.LENGTH_LONG).show();
    }

    public void showExitDialog()
    {
        String message = getString(R.string.display_list_exit);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DiaDialogTheme);
        builder.setMessage(message);
        // Confirming is handled by ExitDialogListener; cancel only closes the dialog.
        builder.setPositiveButton(R.string.ok, new ExitDialogListener(this));
        builder.setNegativeButton(R.string.cancel, null);
        if(!this.isFinishing())
        {
            builder.show();
        }
    }
}
