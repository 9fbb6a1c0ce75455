/*
 * Shows the stores available to the logged-in user and moves on once one is chosen. onCreate
 * builds the presenter with its use cases, keeps at most one deep-link extra from the launching
 * intent, and asks for the stores of the user saved in preferences; the presenter answers through
 * the StoreSelectorView methods. A tapped row goes through onStoreClick to selectStore. Each goTo
 * method starts the next screen in a fresh task carrying the saved extra, then finishes this one.
 * The menu's exit item logs out instead, which clears the session and returns to login.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.app.DownloadData.DownloadDataActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class StoreSelectorActivity extends AppCompatActivity
        implements StoreSelectorView,StoreSelectorRVAdapter.OnStoreClickListener {

    @BindView(R.id.toolbar_store_selector)
    Toolbar toolbarStoreSelector;

    @BindView(R.id.et_search_shop)
    EditText search_shop;

    @BindView(R.id.rv_store_selector)
    RecyclerView rvStoreSelector;

    @BindView(R.id.fl_progress_container_store_selector)
    FrameLayout fl_progress_container;

    private StoreSelectorRVAdapter storeAdapter;

    StorePresenter presenter;

    /**
     * These deep-link extras are captured in onCreate and forwarded by startWithPendingExtras;
     * each launch sets at most one of them.
     */
    private String pendingBanner = null;
    private String pendingCampaign = null;
    private String pendingOrder = null;
    /**
     * This shop mid arrives with an order extra; showStores uses it to select that store on its
     * own once the list arrives.
     */
    private String pendingShopMid = null;
    private boolean truckPlanning = false;

    @Override
    public void clearSession() {
        // Unregisters push, removes the user id that onCreate uses to fetch stores, and resets the
        // session city, which selectStore fills with the shop type.
        ComponentFactory.getOctopushClient(getApplicationContext()).unregister(new PushUnregisterCallback(this));
        PreferencesStore.removeString(getApplicationContext(), "logued_user");
        SessionData.getInstance().setCity("");
    }

    @Override
    public void showProgress() {
        // runOnUiThread lets callers on any thread use this; on the UI thread the runnable runs at
        // once.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void goToMain() {
        // Each navigation forwards the saved extra and starts the target in a new, cleared task,
        // then finishes this screen.
        startWithPendingExtras(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void goToLogin() {
        startWithPendingExtras(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void goToDownloadData() {
        startWithPendingExtras(new Intent(this, DownloadDataActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_selector);
        ButterKnife.bind(this);

        presenter = new StoreSelectorPresenter(
                this,
                AppConfig.getUiExecutor(),
                ComponentFactory.createStoreList(this),
                ComponentFactory.createLogout(this),
                ComponentFactory.createCheckLocalDataUpdateNeeded(this)
        );
        setSupportActionBar(toolbarStoreSelector);
        // Only the first non-empty extra in the order banner, campaign, order, truck planning is
        // kept and removed from the intent. With both banner and campaign present, banner is kept
        // and campaign stays unread.
        if(getIntent().getExtras()!=null && !getIntent().getExtras().isEmpty()){
            String banner = getIntent().getExtras().getString("banner");
            String campaign = getIntent().getExtras().getString("campaign");
            String order = getIntent().getExtras().getString("order");
            String shop_mid = getIntent().getExtras().getString("shop_mid");
            boolean truck = getIntent().getExtras().getBoolean("truck_planning");
            if(banner!=null && !banner.isEmpty()){
                pendingBanner = banner;
                getIntent().removeExtra("banner");
            }else if (campaign!=null && !campaign.isEmpty()){
                pendingCampaign = campaign;
                getIntent().removeExtra("campaign");
            }else if(order!=null && !order.isEmpty()){
                pendingOrder = order;
                pendingShopMid = shop_mid;
                getIntent().removeExtra("order");
                getIntent().removeExtra("shop_mid");
            }else if(truck){
                this.truckPlanning = true;
                getIntent().removeExtra("truck_planning");
            }
        }
        search_shop.addTextChangedListener(new SearchTextWatcher(this));
        // The fetch uses the id saved under "logued_user"; StoresCallback receives the result and
        // calls showStores.
        presenter.fetchStoresFor(PreferencesStore.getString(getApplicationContext(), "logued_user"));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.store_selector_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_exit:
                // This item runs loadStores, which performs the logout; LogoutCallback then clears
                // the session and opens login.
                presenter.loadStores();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a session token the user is sent to login; the screen is still tracked, because
        // nothing returns early.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            Intent login = new Intent(this, LoginActivity.class);
            startActivity(login);
            finish();
        }
        AnalyticsTracker.trackScreen(getString(R.string.ga_store_selector), this);
    }

    @Override
    public void showLogoutError() {
        Toast.makeText(this, R.string.logout_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showStores(List<ShopInfo> stores) {
        // Each call, including every filter keystroke, builds a new layout manager and adapter
        // over the given list.
        rvStoreSelector.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvStoreSelector.setLayoutManager(layoutManager);
        storeAdapter = new StoreSelectorRVAdapter(stores);
        rvStoreSelector.setAdapter(storeAdapter);

        if(pendingOrder!=null && pendingShopMid!=null){
            // parseInt needs a numeric string; the boxed value lets equals compare it with
            // getShopMid's result.
            Integer mid = Integer.parseInt(pendingShopMid);
            for(int i = 0;i<stores.size();i++){
                if(mid.equals(stores.get(i).getShopMid())){
                    // The row is selected as if tapped. Every presenter caller passes its current
                    // visibleStores, so this index matches what selectStore reads.
                    onStoreClick(null,i);
                    break;
                }
            }

        }
    }

    /**
     * Copies one saved extra into the intent with the same precedence as onCreate and clears it,
     * so it is forwarded once; an order goes without its shop mid.
     */
    private void startWithPendingExtras(Intent intent){
        if(pendingBanner!=null){
            intent.putExtra("banner",pendingBanner);
            pendingBanner = null;
        }else if(pendingCampaign!=null){
            intent.putExtra("campaign",pendingCampaign);
            pendingCampaign = null;
        } else if(pendingOrder!=null){
            intent.putExtra("order",pendingOrder);
            pendingOrder = null;
        }else if(truckPlanning){
            intent.putExtra("truck_planning",true);
            truckPlanning = false;
        }
        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task and drops
        // the activities of the existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

    @Override
    public void showVersionUpgrade(VersionInfo error) {
        GeneralUtils.showVersionUpgrade(this, error);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this,message,Toast.LENGTH_LONG).show();
    }

    /**
     * holder is unused and is null when showStores selects a store on its own; position indexes
     * the presenter's visibleStores.
     */
    @Override
    public void onStoreClick(RecyclerView.ViewHolder holder, int position) {
        presenter.selectStore(position);
    }
}
