/*
 * Shows banners in a pull-to-refresh RecyclerView and opens the screen, link, video, file list or
 * brochure that a chosen banner leads to. onViewCreated builds a BannerListPresenter with this
 * fragment as its screen, sets its page from the category argument and asks it to load. The
 * overridden screen methods then fill or clear the list, toggle progress and the empty message,
 * and open targets. A banner id passed in the "banner" argument waits in pendingBannerId until the
 * first showBanners, which opens it once. Each open method logs the click to analytics in two
 * forms before starting its activity.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.data.order.Product;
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

import butterknife.BindView;

import com.dia.comercial.franquicias.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Implements BannersAdapter.BannerClickListener so that the adapter built in initList can report
 * taps straight to onBannerClick.
 */
public class BannerListFragment extends BaseNavigationMenuFragment implements BannerListScreen, BannersAdapter.BannerClickListener {

    /**
     * These four view fields are filled by BannerListFragment_ViewBinding from the layout ids and
     * set back to null on unbind, so the methods that touch them need a bound view.
     */
    @BindView(R.id.rv_home_fragment)
    RecyclerView recyclerView;

    @BindView(R.id.sr_home_fragment)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fl_progress_container_home)
    FrameLayout flProgressContainer;

    @BindView(R.id.tv_empty_banners)
    TextView tvEmptyBanners;

    /**
     * Created only in initList, and replaced on each call; clearList and showBanners use it, so
     * initList has to run before either of them.
     */
    private BannersAdapter adapter;
    /**
     * Created in onViewCreated; requestBanners, onResume and onBannerClick all call it, so none of
     * them may run before the view exists.
     */
    private BannerListView presenter;
    /**
     * Taken from the container in onCreateView and used for every intent, dialog, download check
     * and presenter component in this class.
     */
    private Context context;

    /**
     * Holds a banner id that arrived in the "banner" argument until the list has loaded; non-null
     * means it has not been opened yet.
     */
    private String pendingBannerId = null;
    /**
     * Empty unless a category title argument is present; it is appended to the plural label of
     * every analytics record and is passed on to the video and file screens.
     */
    String categoryTitle = "";
    /**
     * Set by onBannerClick or showBanners before the presenter opens a banner. The open* methods pass it to
     * String.concat for their labels, which throws on null, so it must be set before they run.
     */
    String selectedBannerId = null;
    /**
     * One-based position of the last tapped banner, or -1 before any tap; showBanners does not
     * change it, so a banner opened from pendingBannerId reports -1 unless an earlier tap set it.
     */
    int selectedPosition = -1;

    /**
     * Package-private and final, so other classes in this package can ask the presenter to reload
     * without reaching the presenter field.
     */
    final void requestBanners() {
        presenter.reload();
    }

    public void setupRefreshListener() {
        // The pull-to-refresh gesture goes to a SwipeRefreshListener that holds this fragment.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this));
    }

    @Override
    public void showEmptyState() {
        tvEmptyBanners.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        tvEmptyBanners.setVisibility(View.GONE);
    }

    @Override
    public void openExternalLink(String url) {
        // The url is not opened here; it is kept in the dialog listener, which acts only if the
        // user picks the positive button of the confirmation dialog.
        BannerDialogClickListener dialogListener = new BannerDialogClickListener(this, url);
        showExternalLinkDialog(dialogListener);
    }

    @Override
    public void showBanners(List<Banner> items) {
        // The pending banner is opened from the first list delivered after the view was created.
        // selectedBannerId is set first because the open methods concatenate it into their labels.
        if(pendingBannerId != null){
            selectedBannerId = pendingBannerId;
            presenter.openBanner(pendingBannerId);
            // Cleared after use so that later reloads deliver banners without opening the same one
            // again.
            pendingBannerId = null;
        }
        adapter.addBanners(items);
        // Stops the pull-to-refresh spinner once the items are handed to the adapter.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode only, so the request codes 169, 369, 569 and 769 are never told
        // apart here. The host activity must be a MainActivity or the cast throws. Result 4 (basket)
        // is left to MainActivity, which handles it for every screen.
        if(resultCode == Activity.RESULT_OK &&
                data != null && data.getExtras().containsKey(getString(R.string.key_banner_with_filter))){
            // The filter Product travels as a Serializable extra, and the sort order falls back to
            // 1 when it is absent: for example, RESULT_OK with a filter and no sort key calls
            // showCatalogueWithFilter(p, 1).
            Product p = (Product) data.getSerializableExtra(getString(R.string.key_banner_with_filter));
            int order = data.getIntExtra(getString(R.string.key_banner_with_sort), 1);
            ((MainActivity)getActivity()).showCatalogueWithFilter(p, order);
        }else{
            // Cancelled results, results without data, and OK results without the filter key are
            // all passed on to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container's context is kept here because the presenter components, dialogs and
        // intents created later all need one.
        context = container.getContext();
        if(getArguments() != null){
            // Null or empty values are ignored by StringUtils.isEmpty. The key is removed after it
            // is read because the arguments Bundle outlives the view, and a recreated view would
            // otherwise open the banner again.
            String notificationId = getArguments().getString("banner");
            if (!StringUtils.isEmpty(notificationId)) {
                pendingBannerId = notificationId;
                getArguments().remove("banner");
            }
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first display, with the plural label head followed
        // by categoryTitle; when no category was passed, the label is the head alone.
        AnalyticsTracker.trackScreenWithValue(getString(R.string.ga_banner_list),
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        presenter.updateScreenState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        // The back arrow's clicks go to a RetryClickListener holding this fragment, not to the
        // default up navigation.
        toolbar.setNavigationIcon(R.drawable.arrow_left);
        toolbar.setNavigationOnClickListener(new RetryClickListener(this));

        // The toolbar text is a fixed string and the session city joined by one space, with the
        // home label as the second argument.
        setToolbarText(getString(R.string.tienda_2p) + " " + SessionData.getInstance().getCity(),
                getString(R.string.nav_home));

        // The refresh listener is attached before the presenter exists; the presenter is created a
        // few lines later in this same call.
        setupRefreshListener();
        // All three components are built from the context saved in onCreateView, which runs before
        // onViewCreated.
        presenter = new BannerListPresenter(this ,
                TaskExecutor.getInstance(),
                ComponentFactory.createGetBannersList(context),
                ComponentFactory.createBannerProductSku(context),
                ComponentFactory.createSetBannerAsViewed(context));
        Bundle bundle = getArguments();
        // setPage runs only when the category key is present, so a missing key leaves the
        // presenter's default page. The fallbacks 0 and "" apply only when the key exists with no
        // value of the read type.
        if(bundle != null && bundle.containsKey(getString(R.string.key_banner_category))){
            int category = bundle.getInt(getString(R.string.key_banner_category), 0);
            categoryTitle = bundle.getString(getString(R.string.key_banner_category_title), "");
            presenter.setPage(category);
        }
        // Loading is requested last, after the page is set, so the first load already uses the
        // passed category.
        presenter.loadBanners();
    }

    @Override
    public void clearList() {
        adapter.clearBanners();
    }

    /**
     * The name is the brochure id; it becomes the file name that openFolder later checks with
     * isDownloaded and parses as a date.
     */
    private void downloadPdf(String url, String name) {
        // Downloads need API level 19 or higher
        if (android.os.Build.VERSION.SDK_INT < 19) {
            // The message is three parts run together: the first string, the device's Android
            // release name, and the second string.
            String info = String.format("%s%s%s",
                    getString(R.string.version_no_permite_descargas_1),
                    android.os.Build.VERSION.RELEASE,
                    getString(R.string.version_no_permite_descargas_2));
            AlertDialog.Builder dialog =
                    new AlertDialog.Builder(context, R.style.DiaDialogTheme);
            dialog.setMessage(info);
            dialog.setPositiveButton(R.string.accept, null);
            dialog.create().show();
        } else {
            // Progress is shown before the download starts; the ReloadCallback gets this fragment
            // together with the same url and name.
            showProgress();
            DownloadUtils.downloadFile(context, url, name, "pdf",
                    new ReloadCallback(this, url, name));
        }
    }

    @Override
    public void hideProgress() {
        // Posted to the UI thread so that it can be called from any thread, and skipped once the
        // fragment is no longer attached to an activity; showProgress works the same way.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new HideProgressRunnable(this));
        }
    }

    @Override
    public void showProgress() {
        if(getActivity() != null) {
            getActivity().runOnUiThread(new ShowProgressRunnable(this));
        }
    }

    @Override
    public void initList() {
        // Fixed size lets the RecyclerView skip relayout when only its content changes; the linear
        // manager lays out the banners in a single vertical column.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BannersAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The adapter sends taps to this fragment, which is what makes onBannerClick and then the
        // open methods run.
        adapter.setClickListener(this);
    }

    @Override
    public void openDisplayDetail(String displayId) {
        // The same click is logged twice, once as an item click and once as a "click_baner" event
        // Bundle. For example, tapping the second banner with no category logs position 2 and the
        // plural head alone as the category.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_campaigns)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_campaigns)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        // Started without a result, so nothing from this screen reaches onActivityResult.
        Intent i = new Intent(context, DisplayDetailActivity.class);
        i.putExtra(getString(R.string.key_display_id), displayId);
        startActivity(i);
    }

    @Override
    public void openDisplayList(String campaignId) {
        // Logged with the campaign type like openDisplayDetail, but it opens the list of displays
        // for a campaign id instead of one display.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_campaigns)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_campaigns)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        Intent i = new Intent(context, DisplayListActivity.class);
        i.putExtra(getString(R.string.key_campaign_id), campaignId);
        startActivity(i);
    }

    @Override
    public void openProduct(String sku, boolean stock) {
        // Logged with the products type, whichever detail screen is then chosen.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_products)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_products)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        Intent i;
        // The stock flag picks the screen: false opens the product detail and true opens the stock
        // detail; both receive the sku and the banner-product flag.
        if(!stock) {
            i = new Intent(context, DetalleProductoActivity.class);
        }else{
            i = new Intent(context, DetalleStockActivity.class);
        }
        i.putExtra(getString(R.string.key_sku), sku);
        i.putExtra(getString(R.string.key_banner_product), true);
        // Started for a result; a filter product sent back is handled in onActivityResult.
        startActivityForResult(i, 169);
    }

    @Override
    public void openVideo(String videoId, String title) {
        // Logged with the videos type. The video screen also receives categoryTitle, so it can
        // carry the same category into its own tracking.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_videos)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_videos)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        Intent i;
        i = new Intent(context, YoutubeBannerActivity.class);
        i.putExtra(getString(R.string.key_banner_id), videoId);
        i.putExtra(getString(R.string.key_banner_title), title);
        i.putExtra(getString(R.string.key_banner_category_title), categoryTitle);
        startActivityForResult(i, 569);
    }

    @Override
    public void showError(String error) {
        // Anchored to the list view; the message stays on screen for the long Snackbar duration.
        Snackbar.make(recyclerView, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void openFolder(final String url, final String idFolleto) {
        // A brochure that is not yet on the device is downloaded only when a network is available;
        // otherwise a no-connection dialog is shown and nothing else happens.
        if(!DownloadUtils.isDownloaded(context,  idFolleto, "pdf")){
            if(GeneralUtils.isNetworkAvailable(context)){
                downloadPdf(url, idFolleto);
            }else{
                AlertDialog.Builder dialog =
                        new AlertDialog.Builder(context, R.style.DiaDialogTheme);
                dialog.setMessage(getString(R.string.need_connection_error));
                dialog.setPositiveButton(R.string.accept, null);
                dialog.create().show();
            }
        }else{
            // Today's date at midnight is the cut-off used below. A brochure dated today parses to
            // this same instant, compares equal, and opens; one dated yesterday is earlier and
            // gets the unavailable dialog.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            // The brochure id is a date; the file may only be opened up to that day
            SimpleDateFormat format = new SimpleDateFormat("dd_MM_yyyy");
            Date pdfDate = null;
            try {
                pdfDate = format.parse(idFolleto);
            } catch (ParseException e) {
                // On a parse failure the error is only logged; pdfDate stays null, which leads to
                // the unavailable dialog below.
                AppLog.logErrorMessage("Exception", e);
            }
            if(pdfDate !=null && pdfDate.compareTo(calendar.getTime()) >= 0){
                // The local copy found by isDownloaded is opened; the string passed last is the
                // message used when no installed app can open the file.
                DownloadUtils.openFile(context, idFolleto, url, "pdf",
                        getString(R.string.ninguna_app_puede_abrir_el_archivo));
            }else{
                AlertDialog.Builder dialog =
                        new AlertDialog.Builder(context, R.style.DiaDialogTheme);
                dialog.setMessage(getString(R.string.folleto_no_disponible));
                dialog.setPositiveButton(R.string.accept, null);
                dialog.create().show();
            }
        }
    }

    @Override
    public void openWebView(String url, String title) {
        // Logged with the embedded-url type. Unlike openExternalLink, this opens the url in an
        // in-app WebViewActivity without asking for confirmation first.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_url_embedded)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_url_embedded)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra(getString(R.string.url), url);
        i.putExtra(getString(R.string.key_banner_title), title);
        startActivity(i);
    }

    @Override
    public void openBannerProducts(String id, int bannerType, String title) {
        // Only types 4 and 6 are logged, one with the products label and one with the filters
        // label; any other type opens the same screen with no analytics.
        if(bannerType == 4){
            AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                    getString(R.string.ga_banner_action_head).
                            concat(getString(R.string.ga_banner_action_type_products)),
                    getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                    selectedPosition,
                    getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                    getActivity());
            Bundle params = new Bundle();
            params.putString("ID_Elemento",
                    getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
            params.putString("Tipo",
                    getString(R.string.ga_banner_action_head).
                            concat(getString(R.string.ga_banner_action_type_products)));
            params.putString("Categor\u00eda",
                    getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
            params.putLong("Posici\u00f3n", selectedPosition);
            AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        }else if(bannerType == 6){
            AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                    getString(R.string.ga_banner_action_head).
                            concat(getString(R.string.ga_banner_action_type_filters)),
                    getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                    selectedPosition,
                    getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                    getActivity());
            Bundle params = new Bundle();
            params.putString("ID_Elemento",
                    getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
            params.putString("Tipo",
                    getString(R.string.ga_banner_action_head).
                            concat(getString(R.string.ga_banner_action_type_filters)));
            params.putString("Categor\u00eda",
                    getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
            params.putLong("Posici\u00f3n", selectedPosition);
            AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        }
        Intent i = new Intent(context, BannerProductsActivity.class);
        i.putExtra(getString(R.string.key_banner_id), id);
        i.putExtra(getString(R.string.key_banner_type), bannerType);
        i.putExtra(getString(R.string.key_banner_title), title);
        // Every type opens the same activity, started for a result with the id, type and title.
        startActivityForResult(i, 369);
    }

    @Override
    public void applyFilter(Product p) {
        // Logged with the filters type. No activity is started here: the Product is handed to the
        // host, so the host has to be a MainActivity or the cast throws.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_filters)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_filters)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        ((MainActivity)getActivity()).showBannerFilter(p);
    }

    @Override
    public void openBannerFiles(String id, String title) {
        // Logged with the files type; the files screen receives the banner id, the title and
        // categoryTitle.
        AnalyticsTracker.trackItemClick(getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_files)),
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId),
                selectedPosition,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getActivity());
        Bundle params = new Bundle();
        params.putString("ID_Elemento",
                getString(R.string.ga_banner_label_head_singular).concat(selectedBannerId));
        params.putString("Tipo",
                getString(R.string.ga_banner_action_head).
                        concat(getString(R.string.ga_banner_action_type_files)));
        params.putString("Categor\u00eda",
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        params.putLong("Posici\u00f3n", selectedPosition);
        AnalyticsTracker.trackEventWithBundle("click_baner", params, getActivity());
        Intent i;
        i = new Intent(context, BannerFilesActivity.class);
        i.putExtra(getString(R.string.key_banner_id), id);
        i.putExtra(getString(R.string.key_banner_title), title);
        i.putExtra(getString(R.string.key_banner_category_title), categoryTitle);
        startActivityForResult(i, 769);
    }

    private void showExternalLinkDialog(DialogInterface.OnClickListener dialogListener){
        // Built without the DiaDialogTheme used by this class's other dialogs. The positive button
        // runs the listener that holds the url, and the negative button goes to a
        // DismissDialogListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.confirm);
        builder.setMessage(R.string.punto_fuga_enlace_web_externa);
        builder.setPositiveButton(R.string.continuar,dialogListener);
        builder.setNegativeButton(R.string.cancel, new DismissDialogListener(this));
        builder.show();
    }

    @Override
    public void onBannerClick(String bannerId, int bannerPosition) {
        selectedBannerId = bannerId;
        // The adapter position is zero-based and the stored one is one-based, so the first banner
        // in the list is recorded as position 1.
        selectedPosition = bannerPosition + 1;
        // The banner is marked as viewed before it is opened, and both calls take the same id.
        presenter.markBannerViewed(selectedBannerId);
        presenter.openBanner(selectedBannerId);
    }

}
