/*
 * Shows the data-download screen. onCreate builds the presenter with its use cases, remembers one
 * pending navigation extra from the launch intent, and starts every load if the network is
 * available; otherwise it shows a blocking dialog. The presenter reports back through the view
 * methods, which update progress, show error or upgrade prompts, or move on. Every exit to the
 * main screen, store selector or login goes through startWithExtras, which forwards the pending
 * extra and clears the task before this activity finishes.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.StoreSelector.StoreSelectorActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import org.apache.commons.lang.StringUtils;

public final class DownloadDataActivity extends AppCompatActivity implements DownloadDataView, CantLoadShopDialog.CantLoadShopListener {

    DownloadDataContract presenter;
    @BindView(R.id.tvDownloadDataActivityInfo)
    TextView tvDownloadDataActivityInfo;

    /**
     * At most one of these is set; onCreate picks it and startWithExtras clears it once forwarded.
     */
    private String pendingBanner = null, pendingOrder = null, pendingCampaign = null;
    private boolean pendingTruckPlanning = false;

    @Override
    public void showVersionUpgrade (VersionInfo version) {
        // Stopping first means success callbacks that arrive later start no further requests while
        // the upgrade prompt is shown.
        this.presenter.stop();
        GeneralUtils.showVersionUpgrade(this, version);
    }

    @Override
    public void showShopLoadError() {
        // Stopping first means successful replies that arrive later start no further requests.
        this.presenter.stop();

        // Muestro alerta de error.
        DialogFragment f = CantLoadShopDialog.newInstance();
        f.setCancelable(false);
        // Several failing requests can each reach this method, so the dialog is skipped when a
        // fragment tagged CantLoadShopDialog already exists or the activity is finishing.
        if (!this.isFinishing() && this.getSupportFragmentManager().findFragmentByTag("CantLoadShopDialog") == null) {

            // runOnUiThread runs the runnable at once when already on the UI thread and posts it
            // otherwise.
            this.runOnUiThread(new ShowDialogRunnable(this, f));
        }
    }

    @Override
    public void onCantLoadShopDismissed(DialogFragment fragment) {
        // The presenter answers by asking this view to open the store selector.
        this.presenter.onShopRejected();
    }

    @Override
    public void openStoreSelector() {

        Intent storeIntent = new Intent(this, StoreSelectorActivity.class);
        this.startWithExtras(storeIntent);
        finish();
    }

    @Override
    public void updateProgress(int completed, int requested) {
        // Progress calls come from the presenter and its callbacks, so the text update is routed
        // through the UI thread.
        this.runOnUiThread(new PreparingProgressRunnable(this, completed, requested));
    }

    @Override
    public void openMainScreen() {

        // Called by the presenter's finishIfComplete once the completed and requested counts
        // match.
        Intent shopIntent = new Intent(this, MainActivity.class);
        this.startWithExtras(shopIntent);
        finish();
    }

    /**
     * Non-cancelable, so only the accept button closes it; it is not shown while the activity is
     * finishing.
     */
    private void showConnectionErrorDialog() {
        AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
        errorDialog.setMessage(R.string.need_connection_error);
        errorDialog.setPositiveButton(R.string.accept, new DownloadCancelClickListener(this));
        errorDialog.setCancelable(false);
        Dialog pauseDialog = errorDialog.create();
        if (!this.isFinishing()) {
            pauseDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_download_data);
        ButterKnife.bind(this);

        // The eight createTimestamp arguments fill productsTimestamp through
        // additionalTimestamp by position.
        this.presenter = new DownloadDataPresenter(this, this.getApplicationContext(), AppConfig.getUiExecutor(), ComponentFactory.createUpdateCategories(this), ComponentFactory.createUpdateDisplays(this), ComponentFactory.createUpdateHistoryOrders(this), ComponentFactory.createUpdateEans(this), ComponentFactory.createBannerList(this), ComponentFactory.createUpdateStocks(this), ComponentFactory.createUpdateSurtidoAdicional(this),
                ComponentFactory.createUpdateOrderTypeCategories(this), ComponentFactory.createUpdateOrderTypeCategoriesSurtidoAdicional(this), ComponentFactory.createUpdateTruckPlanningList(this), ComponentFactory.createUpdateOrderPlanningList(this), ComponentFactory.createUpdateActiveAlertsOrderType(this), ComponentFactory.createUpdateHelpVideos(this), ComponentFactory.createUpdateClassifications(this), ComponentFactory.createUpdateHomeSections(this),
                ComponentFactory.createUpdateFaqs(this), ComponentFactory.createUpdateFaqsCategories(this), ComponentFactory.createUpdateAvisoLegal(this), ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this),
                ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this), ComponentFactory.createTimestamp(this));

        // Keep the first pending extra to forward it to the next screen
        if (this.getIntent().getExtras() != null && !this.getIntent().getExtras().isEmpty()) {
            String banner = this.getIntent().getExtras().getString("banner");
            String campaign = this.getIntent().getExtras().getString("campaign");
            String orderId = this.getIntent().getExtras().getString("order");
            boolean truckPlanning = this.getIntent().getExtras().getBoolean("truck_planning");
            // The priority is banner, campaign, order, then truck_planning. For example, an intent
            // carrying both campaign and order keeps only the campaign. The kept extra is removed
            // from this intent so it is not read from it again.
            if (banner != null && !banner.isEmpty()) {
                this.pendingBanner = banner;
                this.getIntent().removeExtra("banner");
            } else if (campaign != null && !campaign.isEmpty()) {
                this.pendingCampaign = campaign;
                this.getIntent().removeExtra("campaign");
            } else if (orderId != null && !orderId.isEmpty()) {
                this.pendingOrder = orderId;
                this.getIntent().removeExtra("order");
                // shop_mid is dropped together with the order, although only the order is
                // forwarded later.
                this.getIntent().removeExtra("shop_mid");
            } else if (truckPlanning) {
                this.pendingTruckPlanning = true;
                this.getIntent().removeExtra("truck_planning");
            }
        }

        // Nineteen loads are started here, and each one adds one to the presenter's requested
        // count.
        if (GeneralUtils.isNetworkAvailable(this)) {
            // Generamos listas
            this.presenter.loadProductsData();
            this.presenter.loadCategoriesData();
            this.presenter.loadDisplaysData();
            this.presenter.loadHistoryData();
            this.presenter.loadEansData();
            this.presenter.loadBannersStamps();
            this.presenter.loadLiquidationStamps();
            this.presenter.loadAdditionalData();
            this.presenter.loadPageData();
            this.presenter.loadPromosData();
            this.presenter.loadVersionData();
            this.presenter.loadBannersData();
            this.presenter.loadUserData();
            this.presenter.loadStatus();
            this.presenter.loadClassificationsData();
            this.presenter.loadStoresData();
            this.presenter.loadInventoryData();
            this.presenter.loadPromotionsData();
            this.presenter.loadCompanyInfoData();
        } else {
            this.showConnectionErrorDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no session token the screen just finishes, without starting another activity.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            this.finish();
        }

        AnalyticsTracker.trackScreen(this.getString(R.string.ga_download_data), this);
    }
    /**
     * Puts at most one pending extra on the next intent, using the same priority as onCreate, and
     * clears it so a later navigation does not forward it again. NEW_TASK together with CLEAR_TASK
     * makes the started activity the root of a fresh task, removing this activity and anything
     * under it.
     */
    private void startWithExtras (Intent next) {
        if (this.pendingBanner != null) {
            next.putExtra("banner", this.pendingBanner);
            this.pendingBanner = null;
        } else if (this.pendingCampaign != null) {
            next.putExtra("campaign", this.pendingCampaign);
            this.pendingCampaign = null;
        } else if (this.pendingOrder != null) {
            next.putExtra("order", this.pendingOrder);
            this.pendingOrder = null;
        } else if (this.pendingTruckPlanning) {
            next.putExtra("truck_planning", true);
            this.pendingTruckPlanning = false;
        }

        next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        this.startActivity(next);
    }

    @Override
    public void finishWithResult() {

        // Reached when a paged request fails with error code 99; it returns to login and still
        // forwards any pending extra.
        Intent errorIntent = new Intent(this, LoginActivity.class);
        this.startWithExtras(errorIntent);
        finish();
    }
}
