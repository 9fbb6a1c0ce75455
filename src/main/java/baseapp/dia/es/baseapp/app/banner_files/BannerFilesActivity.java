/*
 * Shows one banner's downloadable files, link thumbnails and subscription button. onCreate reads
 * the banner id from the extras and asks BannerFilesPresenterImpl to load it; the presenter then
 * calls back the view methods here to fill the header, the link strip, the file rows and the
 * subscription state. Files go through the system DownloadManager into the app's external
 * Downloads directory. A receiver for finished downloads is registered in onCreate and
 * unregistered in onDestroy. Rows added by addFile are kept in the files list in the same order as
 * the container's children, and showFiles relies on that order.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.async.TaskExecutor;
import app.di.ComponentFactory;
import app.session.SessionData;

import baseapp.dia.es.baseapp.app.base.BaseExpandedToolBarActivity;
import baseapp.dia.es.baseapp.app.utils.AnalyticsTracker;
import baseapp.dia.es.baseapp.app.utils.PicassoProvider;
import baseapp.dia.es.baseapp.app.utils.StyleResources;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerFileItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public final class BannerFilesActivity extends BaseExpandedToolBarActivity implements BannerFilesView {

    @BindView(R.id.llBanerFilesHeaderContainer)
    LinearLayout llHeaderContainer;
    @BindView(R.id.flBanerFilesLoading)
    FrameLayout flLoading;

    @BindView(R.id.ivBanerFilesHeaderImage)
    ImageView ivHeaderImage;
    @BindView(R.id.tvBanerFilesFilesAvailableNumber)
    TextView tvFilesHeaderNumber;

    @BindView(R.id.llFilesImagesContainer)
    LinearLayout llImagesContainer;
    @BindView(R.id.llBanerFilesFilesContainer)
    LinearLayout llFilesContainer;
    @BindView(R.id.flBannerFilesSubscription)
    FrameLayout flSubscription;
    @BindView(R.id.btBannerFilesSubscription)
    Button btSubscription;

    /**
     * Set in onCreate; addLink and addFile inflate their rows with it.
     */
    private LayoutInflater inflater;

    BannerFilesPresenter presenter;
    /**
     * Created on the first addFile; item i belongs to child row i of llFilesContainer.
     */
    private ArrayList<BannerFileItem> files;

    /**
     * Read from the extras in onCreate and used to build the analytics labels.
     */
    String bannerId;
    String categoryTitle;

    /**
     * Registered in onCreate for ACTION_DOWNLOAD_COMPLETE and unregistered in onDestroy.
     */
    private BroadcastReceiver downloadReceiver = new BannerFilesReceiver(this);

    /**
     * The extension is taken from the URL and mapped through MimeTypeMap; for a URL ending in
     * report.pdf this gives pdf and then application/pdf, and an unknown extension gives null.
     */
    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * showFiles passes the item title here, so this checks for a file of that name in the same
     * app-specific Downloads directory that downloadFile writes to; only its existence is tested.
     */
    final boolean isFileDownloaded(String url){
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), url);
        if(file.exists()){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Enqueues the download and returns at once; completion arrives later as a broadcast to
     * downloadReceiver. The system notification stays visible while the download runs and after it
     * completes.
     */
    final void downloadFile(String urlString, String fileName){
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlString));
        request
                .setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)
                .setTitle(fileName)
                .setMimeType(BannerFilesActivity.getMimeType(urlString))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .allowScanningByMediaScanner();
        downloadManager.enqueue(request);
    }

    @Override
    public void addLink(String thumbnailUrl, String url) {
        // One thumbnail row per call, appended in call order.
        View linkView = inflater.inflate(R.layout.item_youtube_image, null);
        ImageView ivReceta = linkView.findViewById(R.id.ivItemYoutubeImage);
        // Picasso loads the thumbnail asynchronously and shows the default banner image both while
        // loading and on failure.
        RequestCreator creator = PicassoProvider.getInstance(this).load(thumbnailUrl);
        creator.placeholder(R.drawable.banner_image_default);
        creator.error(R.drawable.banner_image_default);
        creator.into(ivReceta);
        // Without a link URL the thumbnail is shown but not clickable.
        if(url != null && !url.isEmpty()) {
            ivReceta.setOnClickListener(new VideoLinkClickListener(this, url));
        }
        llImagesContainer.addView(linkView);
    }

    @Override
    public void setHeader(String thumbnailUrl, String url) {
        final Picasso picassoInstance = PicassoProvider.getInstance(this);
        // The image load is posted to the UI thread; only a non-empty url makes the header
        // clickable.
        runOnUiThread(new ImageLoadRunnable(this, picassoInstance, thumbnailUrl));
        if(url != null && !url.isEmpty()) {
            ivHeaderImage.setOnClickListener(new ImageLinkClickListener(this, url));
        }
    }

    @Override
    public void showNoFiles() {
        // Hides the whole header container, not just the file list.
        llHeaderContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFiles(){
        // Shows the view or download icon of each file row depending on whether it is already downloaded
        for(int i=0; i<files.size(); i++){
            // Both branches hide the spinner, so this also clears the progress state of a row once
            // its file is found or not found. Example: with two rows where only the first title
            // exists on disk, row 0 shows the eye icon and row 1 the download icon.
            boolean isDownloaded = isFileDownloaded(files.get(i).getTitle());
            ProgressBar pb = llFilesContainer.getChildAt(i).findViewById(R.id.pb_item_baner_files_downloading);
            ImageView iv = llFilesContainer.getChildAt(i).findViewById(R.id.iv_item_baner_files_download_or_view);
            if(isDownloaded){
                pb.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.ic_eye);
            }else {
                pb.setVisibility(View.GONE);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.ic_download);
            }
        }
    }

    /**
     * Used by showSubscribeButton and showSubscriptionRequested to make the frame visible before
     * styling the button.
     */
    public void showSubscriptionButton() {
        flSubscription.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme chosen from the session title has to be applied before any layout is inflated.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        setContentView(R.layout.activity_banner_files);
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(this);
        setSupportActionBar(toolbar);

        presenter = new BannerFilesPresenterImpl(
                this,
                TaskExecutor.getInstance(),
                ComponentFactory.createGetBanner(this),
                ComponentFactory.createBannerSubscription(this)
        );
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        Bundle intent = getIntent().getExtras();
        // Registered whether or not extras are present, so the unregister in onDestroy always has
        // a matching registration.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        if (intent != null) {
            // The titles below fall back to default strings when their extras are missing.
            bannerId = (String) intent.get(getString(R.string.key_banner_id));

            String bannerTitle = intent.getString(getString(R.string.key_banner_title),
                    getString(R.string.banner_files));
            categoryTitle = intent.getString(getString(R.string.key_banner_category_title),
                    getString(R.string.banner_youtube));
            setToolbarText(String.format("%s %s", getString(R.string.tienda_2p), SessionData.getInstance().getCity()), bannerTitle);
            // Without extras nothing is loaded and the screen stays empty.
            presenter.loadBanner(bannerId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(downloadReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // StringUtils.isEmpty treats null and empty tokens alike. finish() does not return early,
        // so the screen view below is still tracked.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) finish();
        AnalyticsTracker.trackScreenWithProducts(
                getString(R.string.ga_banner_detail),
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_files)),
                getString(R.string.ga_banner_label_head_singular).concat(bannerId),
                this);
    }

    @OnClick(R.id.btBannerFilesSubscription)
    void onSuscriptionButtonClick(){
        // The subscription button asks the presenter, which opens the confirmation dialog.
        presenter.onSubscribeClicked();
    }

    @Override
    public void showLinksHeader() {
        llImagesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscribeDialog() {
        // The negative button only dismisses; the positive one hands the choice to
        // SubscribeDialogClickListener.
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.DiaDialogTheme)
                .setTitle(R.string.estas_interesado_)
                .setMessage(R.string.si_te_interesa_esta_promocion_)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.aceptar, new SubscribeDialogClickListener(this))
                .create();
        alertDialog.show();
    }

    @Override
    public void showSubscriptionError() {
        // The retry action goes through ReloadClickListener.
        Snackbar.make(btSubscription, R.string.error_solicitud_, Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.reintentar), new ReloadClickListener(this))
                .setActionTextColor(ContextCompat.getColor(this, R.color.blue))
                .show();
    }

    @Override
    public void showSubscribeButton(){
        showSubscriptionButton();
        // Enabled with the interested label and a weak red background, as opposed to the disabled
        // requested state.
        btSubscription.setEnabled(true);
        btSubscription.setText(R.string.estoy_interesado);
        flSubscription.setBackgroundColor(
                ContextCompat.getColor(this, R.color.red_weak));
    }

    @Override
    public void showSubscriptionRequested() {
        // The subscription is logged twice, once as a complete event and once as a bundle event
        // with element id and category.
        AnalyticsTracker.trackCompleteEvent(
                getString(R.string.ga_event_category_banner),
                getString(R.string.ga_banner_action_suscription),
                null,
                getString(R.string.ga_banner_label_head_plural).concat(categoryTitle),
                getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_files)),
                getString(R.string.ga_banner_label_head_singular).concat(bannerId),
                this
        );
        Bundle params = new Bundle();
        params.putString("ID_Elemento", getString(R.string.ga_banner_label_head_singular).concat(bannerId));
        params.putString("Categoría", getString(R.string.ga_banner_label_head_plural).concat(categoryTitle));
        AnalyticsTracker.trackEventWithBundle("baner_suscripcion", params, this);

        showSubscriptionButton();
        // The button stays visible but disabled with the requested label, so the same subscription
        // cannot be sent again from here.
        btSubscription.setEnabled(false);
        btSubscription.setText(R.string.suscripcion_solicitada);
        flSubscription.setBackgroundColor(
                ContextCompat.getColor(this, R.color.red_disabled));
    }

    @Override
    public void showNoLinks() {
        llImagesContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSubscription(){
        flSubscription.setVisibility(View.GONE);
    }

    @Override
    public void showSubscriptionReceived() {
        Snackbar.make(btSubscription, R.string.hemos_recibido_solicitud, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        // Posted through runOnUiThread so the presenter may call it from a worker thread; on the
        // UI thread it runs immediately.
        runOnUiThread(new ShowLoadingRunnable(this));
    }

    @Override
    public void showError(String errorMessae) {
        Toast.makeText(this, errorMessae, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showFileCount(int fileCount) {
        // Example: a count of 3 shows as the text 3.
        tvFilesHeaderNumber.setText(String.valueOf(fileCount));
    }

    @Override
    public void addFile(BannerFileItem file) {
        if (files == null) {
            files = new ArrayList<>();
        }
        View videoLink = inflater.inflate(
                R.layout.item_banner_files_file, null
        );
        ((TextView) videoLink.findViewById(R.id.tvItemBanerFilesFileTitle)).setText(file.getTitle());
        ((TextView) videoLink.findViewById(R.id.tvItemBanerFilesFileSize)).setText(String.format("%s MB", file.getWeight()));
        // FileClickListener gets the item itself, not its row index.
        videoLink.findViewById(R.id.llBanerFilesFileItem).setOnClickListener(new FileClickListener(this, file));

        llFilesContainer.addView(videoLink);
        files.add(file);
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new HideLoadingRunnable(this));
    }
}
