/*
 * Hosts the main screen: a navigation drawer whose items swap fragments in one container, and a
 * presenter created in onCreate that is asked to load products, profile, terms, ratings and
 * settings, while the view methods here display permissions, profile fields, legal text and
 * errors. onCreate sets the theme, binds views, builds the presenter and picks the first screen
 * from intent extras, storing any banner, campaign or order id in fields that showFragment hands
 * to the new fragment once and then clears. showConditions removes the drawer entries the user
 * lacks permission for, looks up the header views and installs the drawer listener. Back presses
 * close known dialogs or the banner list first, and otherwise need a second press within four
 * seconds to leave.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.di.AppConfig;
import app.di.ComponentFactory;
import app.data.order.Product;
import app.session.SessionData;
import app.util.AppLog;
import app.util.PreferencesStore;

import baseapp.dia.es.baseapp.app.BannerList.BannerListFragment;
import baseapp.dia.es.baseapp.app.Basket.BasketFragment;
import baseapp.dia.es.baseapp.app.CampaignsMain.CampaignsMainFragment;
import baseapp.dia.es.baseapp.app.Catalogo.CatalogoFragment;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.HistoryOrder.HistoryOrderFragment;
import baseapp.dia.es.baseapp.app.Home.HomeFragment;
import baseapp.dia.es.baseapp.app.OrderPlanning.OrderPlanningFragment;
import baseapp.dia.es.baseapp.app.StoreSelector.StoreSelectorActivity;
import baseapp.dia.es.baseapp.app.account.AccountFragment;
import baseapp.dia.es.baseapp.app.favourites.FavouritesFragment;
import baseapp.dia.es.baseapp.app.help.HelpContainerFragment;
import baseapp.dia.es.baseapp.app.login.LoginActivity;
import baseapp.dia.es.baseapp.app.options.ProductOption;
import baseapp.dia.es.baseapp.app.surtidoAdicional.SurtidoAdicionalFragment;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.Video;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Serves as both view interfaces for its presenter and as the host of the drawer and of the single
 * container that every showX navigation method writes into.
 */
public final class MainActivity extends AppCompatActivity implements MainView, MainBaseView {

    /**
     * Built in onCreate; callers such as showConditions, showDateExpired and onOptionsItemSelected
     * rely on onCreate having run first.
     */
    MainPresenter presenter;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    @BindView(R.id.navview)
    NavigationView navView;

    @BindView(R.id.fl_progress_container_main)
    FrameLayout fl_progress_container;

    private ImageView logoView;
    private TextView versionView;
    private TextView usernameView;
    private TextView emailView;
    private TextView storeView;

    /**
     * One-shot deep-link targets: onCreate sets at most one of bannerId, campaignId or orderId,
     * and showFragment passes it to the new fragment and resets it to null so later visits to the
     * same screen open without it.
     */
    private String bannerId = null;
    private String campaignId = null;
    private String orderId = null;
    private boolean truckPlanning = false;
    /**
     * Set by openSavedOrders; case 6 of showFragment turns it into a fragment argument and resets
     * it, but only when no orderId is pending, since the order id takes precedence.
     */
    private boolean preselectSavedOrders = false;

    MenuItem pendingMenuItem = null;

    /**
     * Time in milliseconds of the back press that last showed the exit toast; it starts at 0, so
     * the first back press always shows the toast instead of exiting.
     */
    long lastBackPressTime;
    Toast exitToast;

    /**
     * Kept so dismissLegalDialog can reach the dialog; each showLegalText call replaces the
     * reference with the newest dialog.
     */
    private AlertDialog legalDialog = null;

    /**
     * Upper-cases only the first character and leaves the rest as is, so "acme x1" becomes "Acme
     * x1"; an input whose first letter is already upper case comes back unchanged.
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Closes the legal dialog if one was created.
     */

    final void dismissLegalDialog() {
        if (legalDialog != null) {
            legalDialog.dismiss();
        }
    }

    /**
     * Avoids repeating the maker when the model already begins with it, ignoring case: maker
     * "acme" with model "acme X1" gives "Acme X1", while maker "acme" with model "Z3" gives "Acme
     * Z3".
     */
    private String deviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        } else return capitalize(manufacturer) + " " + model;
    }

    final void openPlayStore() {
        // Tries the store app through a market: link first; if no installed app handles that
        // scheme, the ActivityNotFoundException branch opens the same listing in a browser.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.dia.comercial.franquicias")));
        } catch (ActivityNotFoundException exception) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.dia.comercial.franquicias"))); // url de la app en la playstore
        }
    }

    final void sendFeedbackEmail() {
        String[] addresses = new String[1];
        addresses[0] = getString(R.string.suggest_email_to);

        String subject = getString(R.string.suggest_email_subject);
        // The five arguments fill the placeholders of the email text resource in this order: app
        // version, device name, stored logged-in user, session city and Android release, so the
        // resource must keep that order.
        String text = String.format(getResources().getString(R.string.suggest_email_text),
                "1.24.0",
                deviceName(), PreferencesStore.getString(getApplicationContext(), "logued_user"),
                SessionData.getInstance().getCity(), Build.VERSION.RELEASE);

        Intent chooserIntent;
        // ACTION_SENDTO with a bare mailto: URI limits the candidate apps to those that handle
        // email.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Checking resolveActivity first avoids an ActivityNotFoundException when no email app is
        // installed; that case shows a toast instead of the chooser.
        if (intent.resolveActivity(getPackageManager()) != null) {
            chooserIntent = Intent.createChooser(intent, getString(R.string.suggest_email_intent_title));
            startActivity(chooserIntent);
            AppLog.logInfo("SendEmail", "Finished sending email...");
        } else {
            Toast.makeText(this, getString(R.string.suggest_no_email_client_installed), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void logOut() {
        // Unregisters the client returned by ComponentFactory with a callback bound to this
        // activity, then forgets the stored user and clears the session city; these two steps run
        // right away and do not wait for the callback.
        ComponentFactory.getOctopushClient(getApplicationContext()).unregister(new OctopushUnregisterCallback(this));

        PreferencesStore.removeString(getApplicationContext(), "logued_user");
        SessionData.getInstance().setCity("");
    }

    @Override
    public void showDateValid() {
        String[] buttons;
        // The two labels become rows of a list inside the dialog rather than standard dialog
        // buttons; DialogItemClickListener receives the row clicks together with the dialog.
        buttons = new String[2];
        buttons[0] = getString(R.string.rate_dialog_positive);
        buttons[1] = getString(R.string.rate_dialog_negative);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.rate_dialog_title));
        builder.setMessage(getString(R.string.rate_dialog_text));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_list_view, null);

        final ListView listView = (ListView) dialogView.findViewById(R.id.list_view);
        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this, R.layout.dialog_list_item, R.id.button, buttons);
        listView.setAdapter(adapter);

        // Removes the divider lines drawn between the two rows.
        listView.setDivider(null);

        builder.setView(dialogView);

        final AlertDialog dialog = builder.create();
        // No dialog is shown over an activity that is finishing; the click listener is attached to
        // the list in either case.
        if (!isFinishing()) {
            dialog.show();
        }

        //listener
        listView.setOnItemClickListener(new DialogItemClickListener(this, dialog));
    }

    @Override
    public void showAccount() {
        // Each showX navigation method pairs a showFragment id with the drawer item to mark as
        // checked, because replacing the fragment alone does not change the drawer's selection.
        showFragment(9);
        navView.setCheckedItem(R.id.conf_group);
    }

    @Override
    public void showBasket() {
        showFragment(8);
        navView.setCheckedItem(R.id.nav_basket);
    }

    @Override
    public void showLanguage() {
        Toast.makeText(this, "Language", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showServicios() {
        // Nothing opens directly: the listener runs only if the user confirms the external link
        // dialog.
        showExternalLinkDialog(new ServiciosAppClickListener(this));
    }

    @Override
    public void showDisplays() {
        showFragment(4);
        navView.setCheckedItem(R.id.nav_displays);
    }

    @Override
    public void showGestionTienda() {
        showExternalLinkDialog(new TiendaAppClickListener(this));
    }

    @Override
    public void showHelp() {
        showFragment(10);
        navView.setCheckedItem(R.id.nav_help);
    }

    @Override
    public void showOrders() {
        showFragment(6);
        navView.setCheckedItem(R.id.nav_orders);
    }

    @Override
    public void showDateExpired() {
        // Re-reads the logged-in user from preferences on each call and asks the presenter for
        // that user's terms.
        presenter.loadTerms(PreferencesStore.getString(getApplicationContext(), "logued_user"));
    }

    @Override
    public void showHome() {
        showFragment(0);
        navView.setCheckedItem(R.id.nav_home);
    }

    @Override
    public void showAppVersion(String version) {
        versionView.setText(version);
    }

    @Override
    public void showFavourites() {
        showFragment(2);
        navView.setCheckedItem(R.id.nav_favourites);
    }

    @Override
    public void showCatalogue() {

        showFragment(1);
        navView.setCheckedItem(R.id.nav_catalogue);

    }

    @Override
    public void refreshView() {
        // Opens the drawer from the start edge with animation; a null drawerLayout leaves the call
        // doing nothing.
        if (drawerLayout != null) {
            drawerLayout.openDrawer(Gravity.START, true);
        }
    }

    @Override
    public void showPlanning() {
        showFragment(7);
        navView.setCheckedItem(R.id.nav_planning);
    }

    /**
     * Runs once the profile permissions are known. The header views are looked up only here, so
     * showUserInfo, showUserName, showEmail, showAppVersion and showLogo need this to
     * have run first.
     */
    @Override
    public void showConditions(List<String> profileList) {
        // Passing null turns off icon tinting so each drawer icon keeps its own colours.
        this.navView.setItemIconTintList(null);

        // Si el usuario no tiene permisos para algún ítem del menú, se ocultan
        if (profileList != null && !profileList.isEmpty()) {
            applyMenuPermissions(profileList);
        }

        // The header views live in the navigation view's first header, index 0, not in the
        // activity layout, so they are not among the ButterKnife-bound fields and must be found
        // here.
        View v = navView.getHeaderView(0);
        logoView = (ImageView) v.findViewById(R.id.nav_logo);
        versionView = (TextView) v.findViewById(R.id.nav_appversion);
        usernameView = (TextView) v.findViewById(R.id.nav_username);
        emailView = (TextView) v.findViewById(R.id.nav_email);
        storeView = (TextView) v.findViewById(R.id.nav_store);

        // Asks for the stored user's profile only after the header views have been found.
        presenter.loadProfile(PreferencesStore.getString(getApplicationContext(), "logued_user"));

        // The drawer listener is installed only here, so drawer taps reach NavigationListener only
        // after permissions have been applied.
        navView.setNavigationItemSelectedListener(new NavigationListener(this));

    }

    @Override
    public void showUserInfo(String code, String name) {
        // Shows the code, a spaced hyphen, then the name, for example "12 - North".
        storeView.setText(code + " - " + name);
    }

    @Override
    public void openStoreSelector() {

        // Finishing before starting the selector removes this activity from the back stack, so
        // back from the selector does not return here.
        finish();
        startActivity(new Intent(this, StoreSelectorActivity.class));

    }

    @Override
    public void showInformes() {
        showExternalLinkDialog(new WebAppClickListener(this));
    }

    public void hideMenuProgress(int menuItemId) {
        // Precondition: the item must still be in the menu, because findItem's result is used
        // without a check.
        navView.getMenu().findItem(menuItemId).setActionView(null);
    }

    /**
     * Maps id to a screen: 0 HomeFragment, 1 CatalogoFragment, 2 FavouritesFragment, 4
     * CampaignsMainFragment, 5 SurtidoAdicionalFragment, 6 HistoryOrderFragment, 7
     * OrderPlanningFragment, 8 BasketFragment, 9 AccountFragment, 10 HelpContainerFragment, 11
     * BannerListFragment; any other id, such as 3, matches no case and the container keeps its
     * current fragment.
     */
    public void showFragment(int id) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (id) {
            //Menu Options
            case 0:

                HomeFragment fa = new HomeFragment();
                // A pending banner id becomes the "banner" argument and is cleared, so only the
                // first home screen after a deep link receives it.
                if (bannerId != null) {
                    Bundle b = new Bundle();
                    b.putString("banner", bannerId);
                    fa.setArguments(b);

                    bannerId = null;
                }

                transaction.replace(R.id.main_activity_container, fa);
                transaction.commit();

                break;
            case 1:

                CatalogoFragment cfa = new CatalogoFragment();
                // The tag lets onBackPressed find this catalogue and call apply after the filter
                // dialog closes.
                transaction.replace(R.id.main_activity_container, cfa, "CatalogoFragment");
                transaction.commit();

                break;
            case 2:

                FavouritesFragment ffa = new FavouritesFragment();
                transaction.replace(R.id.main_activity_container, ffa);
                transaction.commit();

                break;
            case 4:

                CampaignsMainFragment dfa = new CampaignsMainFragment();
                // Same one-shot hand-off as the banner id, under the "campaign" key.
                if (campaignId != null) {
                    Bundle b = new Bundle();
                    b.putString("campaign", campaignId);
                    dfa.setArguments(b);

                    campaignId = null;
                }

                transaction.replace(R.id.main_activity_container, dfa);
                transaction.commit();

                break;
            case 5:

                SurtidoAdicionalFragment safa = new SurtidoAdicionalFragment();
                // The tag lets onBackPressed refresh this fragment's tabs after the sort dialog
                // closes.
                transaction.replace(R.id.main_activity_container, safa, "SurtidoAdicionalFragment");
                transaction.commit();

                break;
            case 6:

                HistoryOrderFragment hofa = new HistoryOrderFragment();
                // Here the bundle is always set, possibly empty; a pending orderId wins over
                // preselectSavedOrders, and when both are set the flag stays true until the next
                // visit to this screen.
                Bundle b = new Bundle();

                if (orderId != null) {
                    b.putString("order", orderId);
                    orderId = null;
                } else if (preselectSavedOrders) {
                    preselectSavedOrders = false;
                    b.putBoolean(getString(R.string.key_preselect_tab_saved_orders), true);
                }

                hofa.setArguments(b);

                transaction.replace(R.id.main_activity_container, hofa);
                transaction.commit();

                break;
            case 7:

                OrderPlanningFragment opfa = new OrderPlanningFragment();
                transaction.replace(R.id.main_activity_container, opfa);
                transaction.commit();

                break;
            case 8:

                BasketFragment bfa = new BasketFragment();
                transaction.replace(R.id.main_activity_container, bfa);
                transaction.commit();

                break;
            case 9:

                AccountFragment afa = new AccountFragment();
                transaction.replace(R.id.main_activity_container, afa);
                transaction.commit();

                break;
            case 10:

                HelpContainerFragment hfa = new HelpContainerFragment();
                transaction.replace(R.id.main_activity_container, hfa);
                transaction.commit();

                break;

            case 11:

                BannerListFragment blfa = new BannerListFragment();
                if (bannerId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", bannerId);
                    blfa.setArguments(bundle);

                    bannerId = null;
                }

                // add, not replace, keeps the current fragment underneath, and the back stack
                // entry lets onBackPressed remove the list with popBackStack.
                transaction.add(R.id.main_activity_container, blfa, "BannerListFragment");
                transaction.addToBackStack("BannerListFragment");
                transaction.commit();

                break;
            default:
                break;
        }
    }

    public void openSavedOrders() {
        // The flag must be set before showOrders, which reads it through case 6 of showFragment.
        preselectSavedOrders = true;
        showOrders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries a SKU wins over the result code: it opens the product detail, or
        // the stock detail when the stock extra is true, with request code 6. Otherwise codes 4,
        // 12, 5 and 99 open the basket, catalogue, favourites or login, and any other code does
        // nothing.
        if (data != null && data.hasExtra(getString(R.string.key_sku))) {
            Intent i;
            if (!data.getBooleanExtra(getString(R.string.key_stock), false)) {
                i = new Intent(this, DetalleProductoActivity.class);
            } else {
                i = new Intent(this, DetalleStockActivity.class);
            }
            i.putExtra(getString(R.string.key_sku), data.getStringExtra(getString(R.string.key_sku)));

            startActivityForResult(i, 6);
        } else if (resultCode == 4) {
            showBasket();
        } else if (resultCode == 12) {
            showCatalogue();
        } else if (resultCode == 5) {
            showFavourites();
        } else if (resultCode == 99) {
            finishWithResult();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // While the version upgrade dialog is visible, back is swallowed entirely.
        Fragment versionDialog = fm.findFragmentByTag("VERSION_UPGRADE_DIALOG");
        if (versionDialog != null && versionDialog.isVisible()) {
            return;
        }
        Fragment filterDialog = fm.findFragmentByTag("FILTER_DIALOG");
        Fragment surtidoDialog = fm.findFragmentByTag("SURTIDO_ADICIONAL_FILTER_DIALOG");
        Fragment bannerList = fm.findFragmentByTag("BannerListFragment");
        Fragment sortProductsDialog = fm.findFragmentByTag("SORT_PRODUCTS_DIALOG");
        // The known dialogs are checked in a fixed order and only the first visible one is
        // handled; closing the filter dialog also reapplies the visible catalogue, and closing the
        // sort dialog refreshes all tabs of the visible SurtidoAdicionalFragment.
        if (filterDialog != null && filterDialog.isVisible()) {

            super.onBackPressed();

            CatalogoFragment cf = (CatalogoFragment) fm.findFragmentByTag("CatalogoFragment");
            if (cf != null && cf.isVisible()) {
                cf.apply();
            }
        } else if (surtidoDialog != null && surtidoDialog.isVisible()) {
            super.onBackPressed();
        } else if (bannerList != null && bannerList.isVisible()) {
            // The banner list was pushed with addToBackStack, so popping removes just the list and
            // shows what lay beneath it.
            fm.popBackStack();
        } else if (sortProductsDialog != null && sortProductsDialog.isVisible()) {

            super.onBackPressed();

            SurtidoAdicionalFragment sf = (SurtidoAdicionalFragment) fm.findFragmentByTag("SurtidoAdicionalFragment");
            if (sf != null && sf.isVisible()) {
                sf.refreshAllTabs();
            }
        } else {
            long currentTime = System.currentTimeMillis();
            // Exit needs two presses within 4000 ms: a press at 10000 shows the toast and records
            // 10000; a second at 12500 is 2500 ms later, so the toast is cancelled and the
            // activity closes, while one at 15000 would show the toast again.
            if (currentTime - lastBackPressTime > 4000) {
                exitToast = Toast.makeText(getApplicationContext(), getString(R.string.back_confirmation_exit), Toast.LENGTH_LONG);
                exitToast.show();

                lastBackPressTime = currentTime;
            } else {
                if (exitToast != null) exitToast.cancel();

                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so inflated views use
        // it; it is chosen from the session title.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);

        presenter = new MainPresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createUserProfile(this),
                ComponentFactory.createGetStorePermissions(this),
                ComponentFactory.createLogout(this),
                ComponentFactory.createRate(this),
                ComponentFactory.createDeleteRate(this),
                ComponentFactory.createGetHelpVideosList(this),
                ComponentFactory.createGetAvisoLegal(this));

        // Asks the presenter for products of the session's code before any screen is chosen.
        presenter.loadProducts(SessionData.getInstance().getCode());

        // Extras are checked in a fixed priority: banner, campaign, order, then truck planning;
        // only the first non-empty one is used, stored for showFragment and removed from the
        // intent so a later onCreate with the same intent does not reopen it. With no usable
        // extra, home is shown.
        if (getIntent().getExtras() != null && !getIntent().getExtras().isEmpty()) {
            String banner = getIntent().getExtras().getString("banner");
            String campaign = getIntent().getExtras().getString("campaign");
            String order = getIntent().getExtras().getString("order");
            // getBoolean returns false when the key is absent, so a missing extra never selects
            // planning.
            boolean truckPlanning = getIntent().getExtras().getBoolean("truck_planning");
            if (banner != null && !banner.isEmpty()) {
                bannerId = banner;
                showHome();

                getIntent().removeExtra("banner");
            } else if (campaign != null && !campaign.isEmpty()) {
                campaignId = campaign;
                showDisplays();

                getIntent().removeExtra("campaign");
            } else if (order != null && !order.isEmpty()) {
                orderId = order;
                showOrders();

                getIntent().removeExtra("order");
                // The order branch also drops "shop_mid" from the intent along with the order id.
                getIntent().removeExtra("shop_mid");
            } else if (truckPlanning) {
                this.truckPlanning = true;
                showPlanning();

                getIntent().removeExtra("truck_planning");
            } else {
                showHome();
            }
        } else {
            showHome();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                drawerLayout.openDrawer(GravityCompat.START);

                // Besides opening the drawer, each tap on the home button asks the presenter to
                // check the date for the stored user.
                presenter.checkDate(PreferencesStore.getString(getApplicationContext(), "logued_user"));

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume checks the session token; when it is null or empty, the login screen opens
        // and this activity finishes.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void showEmail(String email) {
        emailView.setText(email);
    }

    @Override
    public void showSuggest() {
        showFragment(3);

        Toast toast = Toast.makeText(this, "Suggest", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showLegalText(String legalText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflated with a null parent because setView attaches the layout to the dialog.
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_legal, null);

        TextView legalTextView = (TextView) dialogLayout.findViewById(R.id.tv_legal_text);
        legalTextView.setText(legalText);

        Toolbar toolbar = (Toolbar) dialogLayout.findViewById(R.id.dialog_toolbar);
        toolbar.setTitle(R.string.nav_legal);

        TextView bt_dialog_close = (TextView) dialogLayout.findViewById(R.id.bt_dialog_close);
        bt_dialog_close.setOnClickListener(new ButtonClickListener(this));

        builder.setView(dialogLayout);
        // The dialog is stored before it is shown so dismissLegalDialog can reach it; a later call
        // replaces the stored reference.
        legalDialog = builder.create();
        legalDialog.show();
    }

    @Override
    public void showUserName(String userName) {
        usernameView.setText(userName);
    }

    @Override
    public void showExtra() {
        showFragment(5);
    }

    private void applyMenuPermissions(List<String> permisos) {
        // Starts from every ProductOption value; only the SURTIDO_ADICIONAL permission check
        // removes one of them.
        ArrayList<ProductOption> productOptions = new ArrayList<>(EnumSet.allOf(ProductOption.class));

        // Each missing permission removes its drawer entry; account and language sit in the
        // submenu of conf_group_item, the rest in the top-level menu.
        if (!permisos.contains("mobile.comercial.usuario")) {
            this.navView.getMenu().findItem(R.id.conf_group_item).getSubMenu()
                    .removeItem(R.id.nav_account);
        }
        if (!permisos.contains("mobile.comercial.pedidos")) {
            this.navView.getMenu().removeItem(R.id.nav_catalogue);
        }
        if (!permisos.contains("mobile.comercial.dp")) {
            this.navView.getMenu().removeItem(R.id.nav_displays);
        }
        if (!permisos.contains("mobile.comercial.adicional")) {
            this.navView.getMenu().removeItem(R.id.nav_extra);
            productOptions.remove(ProductOption.SURTIDO_ADICIONAL);
        }
        if (!permisos.contains("mobile.comercial.mis_pedidos")) {
            this.navView.getMenu().removeItem(R.id.nav_orders);
        }
        if (!permisos.contains("mobile.comercial.planning")) {
            this.navView.getMenu().removeItem(R.id.nav_planning);
        }
        if (!permisos.contains("mobile.comercial.carro")) {
            this.navView.getMenu().removeItem(R.id.nav_basket);
        }
        // Settings are requested when the help permission is missing or productOptions is empty;
        // showSettings, for its part, drops the help entry when handed no videos.
        if (!permisos.contains("mobile.comercial.ayuda") || productOptions.isEmpty()) {
            presenter.loadSettings();
        }
        if (!permisos.contains("mobile.comercial.idioma")) {
            this.navView.getMenu().findItem(R.id.conf_group_item).getSubMenu()
                    .removeItem(R.id.nav_language);
        }
    }

    @Override
    public void showProgress() {
        // Posting through runOnUiThread lets callers invoke this from any thread;
        // ShowProgressRunnable receives this activity.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void showLogo(int logoRes) {
        // logoRes must be a drawable resource id; it is resolved with the application context.
        logoView.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), logoRes));
    }

    @Override
    public void showSettings(List<Video> videos) {

        // A null or empty video list removes the help entry from the settings submenu; otherwise
        // the menu is left as is.
        if (videos == null || videos.isEmpty()) {
            this.navView.getMenu().findItem(R.id.conf_group_item).getSubMenu()
                    .removeItem(R.id.nav_help);
        }

    }

    @Override
    public void showLoginError() {
        Toast.makeText(this, (R.string.logout_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Lets the external link listeners open another app from this activity.
     */
    static void launchApp(MainActivity activity, Context context, String packageName) {
        activity.openApp(context, packageName);
    }

    public void showBannerFilter(Product filter) {
        // Mode 1 is stored as the catalogue's sort argument by showCatalogueWithFilter.
        showCatalogueWithFilter(filter, 1);
    }

    @Override
    public void finishWithResult() {
        // Starts login and finishes this activity, so back from login does not return here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showBannerCategory(int classificationId, String title) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        BannerListFragment blfa = new BannerListFragment();
        // Unlike case 11 of showFragment, this uses replace, so the current fragment is removed
        // while the back stack entry still lets back restore it.
        Bundle b = new Bundle();
        b.putInt(getString(R.string.key_banner_category), classificationId);
        b.putString(getString(R.string.key_banner_category_title), title);

        blfa.setArguments(b);

        transaction.replace(R.id.main_activity_container, blfa, "BannerListFragment");
        transaction.addToBackStack("BannerListFragment");
        transaction.commit();

        // Marks home as checked in the drawer while the banner category list is shown.
        navView.setCheckedItem(R.id.nav_home);
    }

    @Override
    public void showVersionUpgrade(VersionInfo versionInfo) {
        GeneralUtils.showVersionUpgrade(this, versionInfo);
    }

    private void showExternalLinkDialog(DialogInterface.OnClickListener action) {
        // Confirmation step before leaving for another app: the positive button runs the given
        // listener and the negative one uses DismissDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.confirm);
        builder.setMessage(R.string.punto_fuga_enlace_app_externa);
        builder.setPositiveButton(R.string.continuar, action);
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        builder.show();
    }

    void openApp(Context context, String packageName) {
        try {
            // Uses the app's launch intent when the package is installed; otherwise
            // getLaunchIntentForPackage returns null and the store details page for that package
            // is requested instead.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
            }
            // NEW_TASK is needed because the given context need not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If neither the app nor a store handler can be started, a short toast reports it.
            Toast.makeText(context, getString(R.string.nav_app_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the container with a catalogue carrying the filter and sort mode as arguments;
     * unlike case 1 of showFragment it adds no tag, so the back-press lookup by the catalogue tag
     * does not find this instance.
     */
    public void showCatalogueWithFilter(Product filter, int mode) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CatalogoFragment cfa = new CatalogoFragment();
        Bundle b = new Bundle();
        b.putSerializable(getString(R.string.key_filter), filter);
        b.putInt(getString(R.string.key_sort), mode);
        cfa.setArguments(b);
        transaction.replace(R.id.main_activity_container, cfa);
        transaction.commit();

        navView.setCheckedItem(R.id.nav_catalogue);
    }
}
