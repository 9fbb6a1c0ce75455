/*
 * Drives the home screen: one RecyclerView lists banners grouped by classification, a second lists
 * catalogue sections, and a SwipeRefreshLayout sits over both. onViewCreated builds a
 * HomePresenterImpl from ComponentFactory use cases and calls start and then loadData. The
 * presenter calls back through the HomeView methods to set up the adapters, fill the lists, toggle
 * progress and open whatever a tapped banner points to. Adapter listeners report taps back here.
 * The tapped banner's name, category and position are kept in fields that later navigation methods
 * send to AnalyticsTracker before starting an activity or handing a filter to MainActivity.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.data.order.Product;
import app.di.AppConfig;
import app.di.ComponentFactory;
import app.session.SessionData;
import app.util.AppLog;

import baseapp.dia.es.baseapp.app.BannerProducts.BannerProductsActivity;
import baseapp.dia.es.baseapp.app.DetalleProducto.DetalleProductoActivity;
import baseapp.dia.es.baseapp.app.DetalleStock.DetalleStockActivity;
import baseapp.dia.es.baseapp.app.DisplayDetail.DisplayDetailActivity;
import baseapp.dia.es.baseapp.app.DisplayList.DisplayListActivity;
import baseapp.dia.es.baseapp.app.Main.MainActivity;
import baseapp.dia.es.baseapp.app.YoutubeBanner.YoutubeBannerActivity;
import baseapp.dia.es.baseapp.app.banner_files.BannerFilesActivity;
import baseapp.dia.es.baseapp.app.base.BaseNavigationMenuFragment;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.DownloadUtils;
import baseapp.dia.es.baseapp.app.utils.GeneralUtils;
import baseapp.dia.es.baseapp.app.webViewActivity.WebViewActivity;
import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;
import baseapp.dia.es.baseapp.data.responses.DTO.Category;
import baseapp.dia.es.baseapp.data.responses.DTO.Section;

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HomeFragment extends BaseNavigationMenuFragment implements HomeView, HomeBannersAdapter.BannerListener, HomeCategoriesAdapter.CategorySelectListener, HomeBannerClasificationsAdapter.BannerCategoryListener, HomeCategoriesAdapter.CategoryCountListener
{

    /**
     * Created in onViewCreated, so reloadPresenter, showBannersByCategory and onBannerSelected are
     * only valid after the view has been created.
     */
    private HomeNavigator presenter;

    private HomeCategoriesAdapter categoriesAdapter;

    private HomeBannerClasificationsAdapter bannerClasificationsAdapter;

    /**
     * Taken from the container in onCreateView and used for every Intent, dialog and
     * ComponentFactory call; it stays null until onCreateView runs.
     */
    private Context context;

    @BindView(R.id.sr_home_fragment)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rv_banner_categories)
    RecyclerView recyclerView;

    @BindView(R.id.rv_catalg)
    RecyclerView recyclerViewCatalog;

    @BindView(R.id.fl_progress_container_home)
    FrameLayout flProgressContainer;

    /* Banner recibido en los argumentos, pendiente de abrir */
    private String pendingBanner = null;

    /*Variables para el seguimiento del GA*/
    int bannerPosition;

    /**
     * Set by onBannerSelected and read by each banner navigation method for its analytics calls.
     * Until a banner is tapped they hold empty strings and position 0, so a banner opened from
     * pendingBanner is tracked with those values.
     */
    String bannerName = "";
    String bannerCategory = "";

    /**
     * Delegates to the presenter's goBack, so it can only be used after onViewCreated has created
     * the presenter.
     */
    final void reloadPresenter()
    {
        presenter.goBack();
    }

    /**
     * This callback configures the catalogue list with a two-column CatalogLayoutManager and a new
     * HomeCategoriesAdapter that reports taps and height changes to this fragment. It must run
     * before showOrderList, which writes into categoriesAdapter.
     */
    @Override
    public void logout()
    {
        recyclerViewCatalog.setHasFixedSize(true);
        recyclerViewCatalog.setLayoutManager(new CatalogLayoutManager(this, context, 2));

        // A new adapter replaces any earlier one, so calling this again drops the sections shown
        // until showOrderList delivers them again.
        categoriesAdapter = new HomeCategoriesAdapter(getActivity());
        recyclerViewCatalog.setAdapter(categoriesAdapter);
        categoriesAdapter.setCategoryClickListener(this);
        categoriesAdapter.setCountListener(this);

    }

    /**
     * Setea los listeners para las acciones de swipe
     */
    public void setupSwipeRefresh()
    {
        // Pull-to-refresh gestures are delivered to a RefreshListener bound to this fragment.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Tracks the tap as a campaigns banner using the fields set by onBannerSelected, then opens
     * DisplayDetailActivity with the given id under key_display_id.
     */
    @Override
    public void showStoreName(final String storeID)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Campañas*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_campaigns)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Campañas*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_campaigns)), getActivity());

        Intent displayDetail = new Intent(context, DisplayDetailActivity.class);
        displayDetail.putExtra(getString(R.string.key_display_id), storeID);
        startActivity(displayDetail);
    }

    @Override
    public void showOrderList(List<Section> result)
    {
        // Fills the catalogue list and stops the refresh spinner; a refresh is marked finished
        // only here and in showBannersByCategory.
        categoriesAdapter.setCategories(result);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showCategories(List<BannerClassification> categories)
    {
        // Requires dismissDialog to have created bannerClasificationsAdapter first.
        bannerClasificationsAdapter.setCategories(categories);
    }

    @Override
    public void openUrl(String url)
    {
        // Nothing loads until the user confirms the external-link dialog, whose positive button
        // runs a LoadBannerTask built with the url.
        showExternalLinkDialog(new LoadBannerTask(this, url));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Result code 4 (basket) is left to MainActivity, which handles it for every screen.
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras().containsKey(getString(R.string.key_banner_with_filter)))
        {
            // Any OK result carrying a key_banner_with_filter extra becomes a filtered catalogue
            // in MainActivity, whatever the request code; the sort option defaults to 1 when the
            // extra is absent.
            Product filterProduct = (Product) data.getSerializableExtra(getString(R.string.key_banner_with_filter));
            int sortOption = data.getIntExtra(getString(R.string.key_banner_with_sort), 1);
            // The cast assumes the fragment is hosted by a MainActivity.
            MainActivity parentActivity = (MainActivity) getActivity();
            parentActivity.showCatalogueWithFilter(filterProduct, sortOption);
        }
        else
        {
            // Results that are not OK, or that lack the filter extra, go to the base fragment's
            // handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Captured here because onViewCreated and the later callbacks use it; onCreateView runs
        // before onViewCreated.
        context = container.getContext();
        if (getArguments() != null)
        {
            String bannerId = getArguments().getString("banner");

            if (!StringUtils.isEmpty(bannerId))
            {
                // Removing the argument after copying it keeps a recreated view from opening the
                // same banner a second time.
                pendingBanner = bannerId;
                getArguments().remove("banner");
            }
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home_v2, container, false);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //Tracker GoogleAnalytics
        AnalyticsTracker.trackScreen(getString(R.string.ga_home), getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title joins a store label and the session's city with a space.
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(), getString(R.string.nav_home));
        setupSwipeRefresh();

        // Each use case is built from context, so this must follow onCreateView. The presenter
        // receives the UI executor and this fragment as its view.
        presenter = new HomePresenterImpl(this, AppConfig.getUiExecutor(), ComponentFactory.createGetBannerClasifications(context), ComponentFactory.createGetBannersList(context), ComponentFactory.createUpdateHomeSections(context), ComponentFactory.createBannerProductSku(context), ComponentFactory.createSetBannerAsViewed(context));
        // start comes before loadData. dismissDialog and logout must have built both adapters
        // before the data callbacks arrive.
        presenter.start();
        presenter.loadData();
    }

    @Override
    public void refresh()
    {
        // Only the banner adapter is cleared; the catalogue keeps its sections until showOrderList
        // replaces them.
        bannerClasificationsAdapter.clear();
    }

    private void openPdfFile(final String flyerName, final String savedDate)
    {
        // Below API 19 no download is attempted. The user sees a message naming the device's
        // Android release, and the method returns.
        if (Build.VERSION.SDK_INT < 19)
        {
            String msg = String.format("%s%s%s", getString(R.string.version_no_permite_descargas_1), Build.VERSION.RELEASE, getString(R.string.version_no_permite_descargas_2));
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
            builder.setMessage(msg);
            builder.setPositiveButton(R.string.accept, null);
            builder.create().show();
            return;
        }

        // Progress is hidden before the download starts. DownloadPdfCallback receives the same
        // flyer name and date as the download.
        hideProgress();
        DownloadUtils.downloadFile(context, flyerName, savedDate, "pdf", new DownloadPdfCallback(this, flyerName, savedDate));
    }

    @Override
    public void showBannersByCategory(HashMap<Integer, List<Banner>> banners)
    {
        // The banner passed as an argument is opened on the first banner load after onCreateView
        // and then cleared, so later refreshes do not reopen it.
        if (pendingBanner != null)
        {
            presenter.openBanner(pendingBanner);
            pendingBanner = null;
        }
        bannerClasificationsAdapter.setBannersByCategory(banners);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideProgress()
    {
        // The task is posted with runOnUiThread so it runs on the main thread whichever thread
        // calls this; when the fragment is detached, getActivity is null and nothing happens.
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new HideProgressTask(this));
        }
    }

    @Override
    public void onCategoriesCountChanged(int height)
    {
        // Applies the value reported by the categories adapter as the list's fixed height in
        // pixels, and sets the params again so the layout is redone.
        ViewGroup.LayoutParams params = recyclerViewCatalog.getLayoutParams();
        params.height = height;

        recyclerViewCatalog.setLayoutParams(params);
    }

    /**
     * Configures the banner list with a BannerLayoutManager and a new
     * HomeBannerClasificationsAdapter whose banner and category taps come back here.
     * showCategories, showBannersByCategory and refresh all need this adapter.
     */
    @Override
    public void dismissDialog()
    {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new BannerLayoutManager(this, context));

        bannerClasificationsAdapter = new HomeBannerClasificationsAdapter(getActivity());
        recyclerView.setAdapter(bannerClasificationsAdapter);
        bannerClasificationsAdapter.setBannersListener(this);
        bannerClasificationsAdapter.setCategoryListener(this);
    }

    /**
     * Tracks the tap as campaigns and opens DisplayListActivity for the campaign id.
     */
    @Override
    public void showUsername(final String campaignId)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Campañas*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_campaigns)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Campañas*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_campaigns)), getActivity());

        Intent displayListIntent = new Intent(context, DisplayListActivity.class);
        displayListIntent.putExtra(getString(R.string.key_campaign_id), campaignId);
        startActivity(displayListIntent);
    }

    /**
     * Tracks the tap as videos, then opens YoutubeBannerActivity with the banner id, its title and
     * the tapped banner's category title.
     */
    @Override
    public void showDialogMessage(String bannerId, final String bannerTitle)
    {
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_videos)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Videos*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_videos)), getActivity());

        Intent youtubeIntent = new Intent(context, YoutubeBannerActivity.class);
        youtubeIntent.putExtra(getString(R.string.key_banner_id), bannerId);
        youtubeIntent.putExtra(getString(R.string.key_banner_title), bannerTitle);
        youtubeIntent.putExtra(getString(R.string.key_banner_category_title), bannerCategory);
        // onActivityResult does not branch on this request code; only the returned extras decide
        // what happens.
        startActivityForResult(youtubeIntent, 569);
    }

    @Override
    public void showEmptyState()
    {
        // Like hideProgress, the task is posted to the UI thread and skipped when the fragment is
        // detached.
        if (getActivity() != null)
        {
            getActivity().runOnUiThread(new ShowProgressTask(this));
        }
    }

    @Override
    public void showError(String message)
    {
        // Anchored to the banner list, so the view must still be bound.
        Snackbar.make(recyclerView, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showToggle(final String target, final boolean flag)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Productos*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_products)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Productos*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_products)), getActivity());

        Intent displayDetailIntent;
        // A false flag opens product detail and a true flag opens stock detail. Both get the sku
        // and key_banner_product set to true.
        if (!flag)
        {
            displayDetailIntent = new Intent(context, DetalleProductoActivity.class);
        }
        else
        {
            displayDetailIntent = new Intent(context, DetalleStockActivity.class);
        }
        displayDetailIntent.putExtra(getString(R.string.key_sku), target);
        displayDetailIntent.putExtra(getString(R.string.key_banner_product), true);
        // As with the other banner screens, the result is handled by onActivityResult through its
        // extras, not through this request code.
        startActivityForResult(displayDetailIntent, 169);
    }

    @Override
    public void onCountChanged(int count)
    {
        // Same sizing as onCategoriesCountChanged, applied to the banner list; the value named
        // count is used directly as a height.
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = count;

        recyclerView.setLayoutParams(params);
    }

    @Override
    public void showStoreDetails(final String localFlyerName, String savedDate)
    {
        // A flyer not yet stored for this savedDate is downloaded if the network is up; otherwise
        // a need-connection dialog is shown.
        if (!DownloadUtils.isDownloaded(context, savedDate, "pdf"))
        {
            if (GeneralUtils.isNetworkAvailable(context))
            {
                openPdfFile(localFlyerName, savedDate);
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
                builder.setMessage(getString(R.string.need_connection_error));
                builder.setNeutralButton(R.string.accept, null);
                builder.create().show();
            }
        }
        else
        {
            // A stored flyer opens only while it is current: savedDate is parsed as dd_MM_yyyy and
            // compared with today at midnight.
            Date flyerDate = null;
            Calendar today = Calendar.getInstance();
            // Zeroing the time keeps a flyer dated today valid all day. Its parsed date is
            // midnight, equal to today, so compareTo returns 0 and the file opens. A flyer dated
            // yesterday gives a negative result and the unavailable message.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            // The pattern must match how savedDate was written. SimpleDateFormat is lenient by
            // default, so out-of-range fields roll over instead of failing.
            SimpleDateFormat formatter = new SimpleDateFormat("dd_MM_yyyy");
            try
            {
                flyerDate = formatter.parse(savedDate);
            }
            catch (ParseException e)
            {
                // A parse failure is only logged; flyerDate stays null and the flyer is treated as
                // unavailable.
                AppLog.logErrorMessage("Exception", e);
            }
            if (flyerDate != null && flyerDate.compareTo(today.getTime()) >= 0)
            {
                DownloadUtils.openFile(context, savedDate, localFlyerName, "pdf", getString(R.string.ninguna_app_puede_abrir_el_archivo));
            }
            else
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DiaDialogTheme);
                builder.setMessage(getString(R.string.folleto_no_disponible));
                builder.setNeutralButton(R.string.accept, null);
                builder.create().show();

            }
        }
    }

    /**
     * Tracks the tap as an embedded url and opens WebViewActivity with the url and title inside
     * the app; unlike openUrl, no confirmation is asked.
     */
    @Override
    public void showMessageWithTitle(final String bannerUrl, final String bannerTitle)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Url incbebida*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_url_embedded)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Url embebida*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_url_embedded)), getActivity());

        Intent webIntent = new Intent(context, WebViewActivity.class);
        webIntent.putExtra(getString(R.string.url), bannerUrl);
        webIntent.putExtra(getString(R.string.key_banner_title), bannerTitle);
        startActivity(webIntent);
    }

    @Override
    public void onBannerSelected(String bannerTitle, int classificationId, String classificationTitle)
    {
        // These three fields feed the analytics in whichever show method the presenter calls next.
        // For example, classificationId 0 gives bannerPosition 1.
        bannerName = bannerTitle;
        bannerPosition = classificationId + 1;
        bannerCategory = classificationTitle;

        // Both presenter calls receive the banner title; the click is registered after openBanner.
        presenter.openBanner(bannerTitle);
        presenter.registerBannerClick(bannerTitle);
    }

    @Override
    public void showBannerItem(String itemId, int type, String screenTitle)
    {
        // Type 4 is tracked as products and type 6 as filters. Any other type opens the same
        // screen without analytics.
        if (type == 4)
        {
            /*Registra en analyticst los datos correspondientes a subtipo: Productos*/
            AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_products)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

            /*Registra en GTM los datos correspondientes a subtipo: Productos*/
            AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_products)), getActivity());
        }
        else if (type == 6)
        {
            /*Registra en analyticst los datos correspondientes a subtipo: Filtros*/
            AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_filters)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

            /*Registra en GTM los datos correspondientes a subtipo: Filtros*/
            AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_filters)), getActivity());
        }
        // BannerProductsActivity gets the id, the type and the screen title for every type.
        Intent detailIntent = new Intent(context, BannerProductsActivity.class);
        detailIntent.putExtra(getString(R.string.key_banner_id), itemId);
        detailIntent.putExtra(getString(R.string.key_banner_type), type);
        detailIntent.putExtra(getString(R.string.key_banner_title), screenTitle);
        startActivityForResult(detailIntent, 369);
    }

    /**
     * Tracks the tap as a filter and hands the product to MainActivity; this cast has no null
     * check, unlike onCategoryTapped.
     */
    @Override
    public void showFilteredCatalogue(Product product)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Un filtro*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_filters)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Un filtro*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_filters)), getActivity());

        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.showBannerFilter(product);
    }

    /**
     * Tracks the tap as campaign files and opens BannerFilesActivity with the parent id, the title
     * and the tapped banner's category title.
     */
    @Override
    public void showCampaignItem(final String campaignParentId, final String campTitle)
    {

        /*Registra en analyticst los datos correspondientes a subtipo: Archivos campaña*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_files)), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Archivos campaña*/
        AnalyticsTracker.trackItemClick("click_baner", getString(R.string.ga_banner_action_head).concat(bannerCategory), getString(R.string.ga_banner_label_head_singular).concat(bannerName), bannerPosition, getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_files)), getActivity());


        Intent detailIntent = new Intent(context, BannerFilesActivity.class);
        detailIntent.putExtra(getString(R.string.key_banner_id), campaignParentId);
        detailIntent.putExtra(getString(R.string.key_banner_title), campTitle);
        detailIntent.putExtra(getString(R.string.key_banner_category_title), bannerCategory);
        startActivityForResult(detailIntent, 769);
    }

    private void showExternalLinkDialog(final DialogInterface.OnClickListener onClick)
    {
        // Confirmation shown before leaving for an external web link; its positive button runs the
        // supplied listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.confirm);
        builder.setMessage(R.string.punto_fuga_enlace_web_externa);
        builder.setPositiveButton(R.string.continuar, onClick);
        // Cancel goes to a CancelDialogListener bound to this fragment.
        builder.setNegativeButton(R.string.cancel, new CancelDialogListener(this));
        builder.show();
    }

    @Override
    public void onCategoryTapped(Section section)
    {
        // Null when the fragment is detached, which is checked before the filter is handed over.
        MainActivity mainActivity = (MainActivity) getActivity();

        //Cria el Objeto que va a simular el fitro.
        Product product = new Product();
        // The section becomes a filter object with each of its categories added as a selected
        // entry; a section with no categories gives a filter with no entries.
        for (Category category : section.getCategories())
        {
            product.addEntry(category, true);
        }

        /*Registra en analyticst los datos correspondientes a subtipo: Categoria seleccionada*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_sections), getString(R.string.ga_event_action_click), getString(R.string.ga_sections_label_head).concat(section.getSectionId().toString()), section.getPosition(), getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Categoria seleccionada*/
        AnalyticsTracker.trackItemClick("click_seccion", null, getString(R.string.ga_sections_label_head).concat(section.getSectionId().toString()), section.getPosition(), null, getActivity());

        // The analytics above are sent even when the activity is gone; only the hand-off is
        // skipped.
        if (mainActivity != null)
        {
            mainActivity.showBannerFilter(product);
        }
    }

    @Override
    public void onCategorySelected(final int categoryId, final String bannerTitle, final int position)
    {
        /*Registra en analyticst los datos correspondientes a subtipo: Ver más*/
        AnalyticsTracker.trackEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_vermas), getString(R.string.ga_banner_label_head_plural).concat(bannerTitle), position, getActivity());

        /*Registra en GTM los datos correspondientes a subtipo: Ver más*/
        AnalyticsTracker.trackItemClick("baner_categoria", getString(R.string.ga_banner_label_head_plural).concat(bannerTitle), null, position, null, getActivity());

        // Forwarded only while attached; the tracking above runs either way.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null)
        {
            mainActivity.showBannerCategory(categoryId, bannerTitle);
        }
    }

}
