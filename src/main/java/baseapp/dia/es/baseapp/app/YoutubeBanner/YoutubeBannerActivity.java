/*
 * Shows a banner's detail: an embedded YouTube video, a row of linked images, a collapsible list
 * of downloadable files and a subscription button. onCreate sets up the layout, the files header
 * and a download-completion receiver. It then builds a YoutubeBannerPresenterImpl with this
 * activity as its view and asks it for the banner whose id came in the intent extras. The
 * YoutubeBannerView methods below then show, hide or fill each section. Files are fetched with the
 * system DownloadManager into the app's external Downloads directory and checked there by name.
 * The video plays in a YouTubePlayerSupportFragment, whose initialisation result comes back to
 * onInitializationSuccess or onInitializationFailure.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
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
import baseapp.dia.es.baseapp.data.responses.DTO.FileItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.dia.comercial.franquicias.R;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class YoutubeBannerActivity extends BaseExpandedToolBarActivity implements YoutubeBannerView, YouTubePlayer.OnInitializedListener {

    @BindView(R.id.btBannerYoutubeSubscription) Button btSubscription;
    /**
     * Both are read from the intent extras in onCreate and appended to analytics labels; they stay
     * null when the intent carries no extras.
     */
    String categoryTitle;
    String bannerId;
    private LayoutInflater inflater;
    /**
     * Created by the first addFile. Index i matches child i of llFilesContainerDesplegable,
     * because addFile appends to both together, and notifyFilesChanged reads them as pairs.
     */
    private ArrayList<FileItem> files;
    @BindView(R.id.fl_progress_container_banner_youtube) FrameLayout flProgressContainerBannerYoutube;
    @BindView(R.id.flBannerYoutubeSubscription) FrameLayout flSubscription;
    @BindView(R.id.flYoutubeContainer) FrameLayout flVideoContainer;
    @BindView(R.id.llYoutubeHeaderClickable) LinearLayout llFilesHeaderClickable;
    @BindView(R.id.llYoutubeHeaderContainer) LinearLayout llHeaderContainer;
    @BindView(R.id.llYoutubeFilesContainerDesplegable) LinearLayout llFilesContainerDesplegable;
    @BindView(R.id.llYoutubeImagesContainer) LinearLayout llImagesContainer;
    @BindView(R.id.ivYoutubeFilesHeaderArrow) ImageView ivFilesHeaderArrow;
    /**
     * Checked by onBackPressed: when true, back leaves fullscreen instead of closing the activity.
     */
    boolean fullscreen;
    /**
     * Set only on API 21 and up, in setupFilesHeader; null on older versions.
     */
    AnimatedVectorDrawable downArrowDrawable;
    AnimatedVectorDrawable upArrowDrawable;
    /**
     * Registered for download-complete broadcasts in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver downloadReceiver = new RefreshReceiver(this);
    private YouTubePlayerSupportFragment youtubeFragment;
    /**
     * Kept from the first initialisation that was not a restore; onBackPressed calls it while
     * fullscreen is true.
     */
    private YouTubePlayer youtubePlayer;
    /**
     * Saved before the player fragment is created, because onInitializationSuccess loads whatever
     * id is stored here.
     */
    String videoId;
    YoutubeBannerPresenter presenter;
    @BindView(R.id.tvYoutubeFilesAvailableNumber) TextView tvFilesHeaderNumber;

    /**
     * Maps the URL's file extension to a MIME type. For example, a URL ending in report.pdf gives
     * the extension pdf and then application/pdf. An unknown extension gives null.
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
     * Looks for the name in the app's external Downloads directory, the same directory
     * downloadFile saves into, so a file downloaded under a name is found by that name.
     */
    final boolean isFileDownloaded(String fileName) {
        if (new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName).exists()) {
            return true;
        }
        return false;
    }

    /**
     * Queues the download with the system DownloadManager and returns at once. The file is saved
     * under fileName in the app's external Downloads directory, with its MIME type from
     * getMimeType. A notification stays visible after completion. Completion arrives as a
     * DOWNLOAD_COMPLETE broadcast, which downloadReceiver is registered for.
     */
    final void downloadFile(String url, String fileName) {
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName).setTitle(fileName).setMimeType(getMimeType(url)).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        downloadManager.enqueue(request);
    }

    /**
     * On API 21 and up, the header arrow uses animated vector drawables and
     * FilesToggleClickListener. Older versions get a static arrow_down image and
     * FilesArrowClickListener, and both drawable fields stay null.
     */
    private void setupFilesHeader() {
        if (Build.VERSION.SDK_INT >= 21) {
            this.upArrowDrawable = (AnimatedVectorDrawable) getDrawable(R.drawable.up_to_down);
            this.downArrowDrawable = (AnimatedVectorDrawable) getDrawable(R.drawable.down_to_up);
            this.llFilesHeaderClickable.setOnClickListener(new FilesToggleClickListener(this));
            this.ivFilesHeaderArrow.setImageDrawable(this.upArrowDrawable);
            return;
        }
        this.llFilesHeaderClickable.setOnClickListener(new FilesArrowClickListener(this));
        this.ivFilesHeaderArrow.setImageResource(R.drawable.arrow_down);
    }

    /**
     * Adds a new player fragment to flYoutubeContainer under the tag youtube, which
     * onActivityResult looks up, then starts initialisation with the API key. Success or failure
     * comes back to this activity's OnInitializedListener methods.
     */
    private void showVideoFragment() {
        this.youtubeFragment = new YouTubePlayerSupportFragment();
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.add(R.id.flYoutubeContainer, this.youtubeFragment, "youtube");
        fm.commit();
        this.youtubeFragment.initialize(getString(R.string.google_api_key), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen from the session title and must be set before setContentView for the
        // inflated views to use it.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        setContentView(R.layout.activity_banner_youtube);
        super.onCreate(savedInstanceState);
        this.inflater = LayoutInflater.from(this);
        setSupportActionBar(toolbar);
        setupFilesHeader();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        // The presenter gets this activity as its view, the shared TaskExecutor and two components
        // from ComponentFactory.
        this.presenter = new YoutubeBannerPresenterImpl(this, TaskExecutor.getInstance(), ComponentFactory.createGetBanner(this), ComponentFactory.createBannerSubscription(this));
        this.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        Bundle extras = getIntent().getExtras();
        // Without extras, no banner is requested, and bannerId and categoryTitle stay null.
        if (extras != null) {
            this.bannerId = (String) extras.get(getString(R.string.key_banner_id));
            // A missing title or category title falls back to the banner_youtube string.
            String title = extras.getString(getString(R.string.key_banner_title), getString(R.string.banner_youtube));
            this.categoryTitle = extras.getString(getString(R.string.key_banner_category_title), getString(R.string.banner_youtube));
            // The first toolbar text is the tienda_2p string and the session city joined by a
            // space; the banner title is the second.
            setToolbarText(String.format("%s %s", getString(R.string.tienda_2p), SessionData.getInstance().getCity()), title);
            // The banner is requested last, after the toolbar, header and receiver are set up.
            this.presenter.requestBannerLink(this.bannerId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(this.downloadReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty session token closes the screen; finish() does not end this method, so the
        // screen view below is still tracked.
        if (StringUtils.isEmpty(SessionData.getInstance().getToken())) {
            finish();
        }
        // Labels are built by appending categoryTitle and bannerId to fixed string resources, the
        // same labels showSubscriptionRequested uses.
        AnalyticsTracker.trackScreenWithProducts(getString(R.string.ga_banner_detail), getString(R.string.ga_banner_label_head_plural).concat(this.categoryTitle), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_videos)), getString(R.string.ga_banner_label_head_singular).concat(this.bannerId), this);
    }

    /**
     * The subscription button asks the presenter, which opens the confirmation dialog.
     */
    @OnClick({R.id.btBannerYoutubeSubscription}) void onSuscriptionButtonClick() {
        this.presenter.onSubscribeClicked();
    }

    @Override
    public void hideVideo() {
        this.flVideoContainer.setVisibility(View.GONE);
    }

    @Override
    public void showVideo() {
        this.flVideoContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        showVideoFragment();
    }

    @Override
    public void finishOnError() {
        finish();
    }

    @Override
    public void showSubscribeDialog() {
        // Accept goes to SubscribeDialogClickListener; Cancel has no listener and only closes the
        // dialog.
        new AlertDialog.Builder(this, R.style.DiaDialogTheme).setTitle(R.string.estas_interesado_).setMessage(R.string.si_te_interesa_esta_promocion_).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.aceptar, new SubscribeDialogClickListener(this)).create().show();
    }

    @Override
    public void showSubscriptionError() {
        // The snackbar's retry action runs RetryClickListener.
        Snackbar.make(this.btSubscription, R.string.error_solicitud_, Snackbar.LENGTH_LONG).setAction(getString(R.string.reintentar), new RetryClickListener(this)).setActionTextColor(ContextCompat.getColor(this, R.color.blue)).show();
    }

    @Override
    public void showSubscriptionReceived() {
        Snackbar.make(this.btSubscription, R.string.hemos_recibido_solicitud, Snackbar.LENGTH_LONG).show();
    }

    public void showSubscription() {
        this.flSubscription.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubscribeButton() {
        // Enabled button with the interested text on the weak red background;
        // showSubscriptionRequested sets the opposite state.
        showSubscription();
        this.btSubscription.setEnabled(true);
        this.btSubscription.setText(R.string.estoy_interesado);
        this.flSubscription.setBackgroundColor(ContextCompat.getColor(this, R.color.red_weak));
    }

    @Override
    public void showSubscriptionRequested() {
        // Logs the subscription both as a complete event and as a baner_suscripcion event carrying
        // the element id and category. It then shows the button disabled, with the requested text
        // on the disabled red background.
        AnalyticsTracker.trackCompleteEvent(getString(R.string.ga_event_category_banner), getString(R.string.ga_banner_action_suscription), null, getString(R.string.ga_banner_label_head_plural).concat(this.categoryTitle), getString(R.string.ga_banner_action_head).concat(getString(R.string.ga_banner_action_type_videos)), getString(R.string.ga_banner_label_head_singular).concat(this.bannerId), this);
        Bundle bundle = new Bundle();
        bundle.putString("ID_Elemento", getString(R.string.ga_banner_label_head_singular).concat(this.bannerId));
        bundle.putString("Categor\u00eda", getString(R.string.ga_banner_label_head_plural).concat(this.categoryTitle));
        AnalyticsTracker.trackEventWithBundle("baner_suscripcion", bundle, this);
        showSubscription();
        this.btSubscription.setEnabled(false);
        this.btSubscription.setText(R.string.suscripcion_solicitada);
        this.flSubscription.setBackgroundColor(ContextCompat.getColor(this, R.color.red_disabled));
    }

    @Override
    public void showProgress() {
        // Posted through runOnUiThread so the progress container can be toggled from any thread.
        runOnUiThread(new ShowProgressRunnable(this));
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }

    @Override
    public void showLinksSection() {
        this.llImagesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLinksSection() {
        this.llImagesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFilesSection() {
        this.llHeaderContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFiles() {
        this.llHeaderContainer.setVisibility(View.GONE);
    }

    @Override
    public void setFilesCount(int count) {
        this.tvFilesHeaderNumber.setText(String.valueOf(count));
    }

    @Override
    public void addFile(FileItem file) {
        // Created lazily, so the list stays null until the first file is added.
        if (this.files == null) {
            this.files = new ArrayList<>();
        }
        // Inflated with no parent, then appended to the files container; a tap on the row goes to
        // DownloadClickListener with this file.
        View fileView = this.inflater.inflate(R.layout.item_youtube_file, null);
        ((TextView) fileView.findViewById(R.id.tvItemYoutubeFileTitle)).setText(file.getTitle());
        fileView.findViewById(R.id.llYoutubeFileItem).setOnClickListener(new DownloadClickListener(this, file));
        this.llFilesContainerDesplegable.addView(fileView);
        this.files.add(file);
    }

    @Override
    public void hideSubscription() {
        this.flSubscription.setVisibility(View.GONE);
    }

    @Override
    public void addLink(String image, String uri) {
        View imageView = this.inflater.inflate(R.layout.item_youtube_image, null);
        ImageView ivItemYoutubeImage = imageView.findViewById(R.id.ivItemYoutubeImage);
        // Picasso shows the default banner image both while loading and when the load fails.
        RequestCreator creator = PicassoProvider.getInstance(this).load(image);
        creator.placeholder(R.drawable.banner_image_default);
        creator.error(R.drawable.banner_image_default);
        creator.into(ivItemYoutubeImage);
        // Only a non-empty uri makes the image clickable; otherwise it is shown without a
        // listener.
        if (!(uri == null || uri.isEmpty())) {
            ivItemYoutubeImage.setOnClickListener(new LinkClickListener(this, uri));
        }
        this.llImagesContainer.addView(imageView);
    }

    @Override
    public void notifyFilesChanged() {
        // Walks files and the container's children by the same index and sets each row's icon. A
        // file whose title exists as a name in the Downloads directory gets the eye; any other
        // gets the download icon. The progress bar is hidden in both cases.
        for (int i = 0; i < this.files.size(); i++) {
            boolean isFileDownloaded = isFileDownloaded(this.files.get(i).getTitle());
            ProgressBar item_progressBar = this.llFilesContainerDesplegable.getChildAt(i).findViewById(R.id.pb_item_baner_youtube_file_downloading);
            ImageView downloadOrView = this.llFilesContainerDesplegable.getChildAt(i).findViewById(R.id.iv_item_baner_youtube_file_download_or_view);
            if (isFileDownloaded) {
                item_progressBar.setVisibility(View.GONE);
                downloadOrView.setVisibility(View.VISIBLE);
                downloadOrView.setImageResource(R.drawable.ic_eye);
            } else {
                item_progressBar.setVisibility(View.GONE);
                downloadOrView.setVisibility(View.VISIBLE);
                downloadOrView.setImageResource(R.drawable.ic_download);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one passed to getErrorDialog in onInitializationFailure. On
        // return, the player is initialised again: the fragment tagged youtube is reused when the
        // fragment manager still has it, and a new one is added otherwise.
        if (requestCode == 1) {
            if (getSupportFragmentManager().findFragmentByTag("youtube") != null) {
                this.youtubeFragment.initialize(getString(R.string.google_api_key), this);
            } else {
                showVideoFragment();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen; otherwise it behaves as usual.
        if (this.fullscreen) {
            this.youtubePlayer.setFullscreen(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player is left as is, so youtubePlayer and its listeners are set only on the
        // first initialisation, which then loads videoId.
        if (!wasRestored) {
            this.youtubePlayer = player;
            this.youtubePlayer.setOnFullscreenListener(new PlayerStateListener(this));
            this.youtubePlayer.setPlaybackEventListener(new PlayVideoListener(this));
            this.youtubePlayer.loadVideo(this.videoId);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the library's error dialog with request code 1, whose result
        // returns to onActivityResult. Any other error is shown in a snackbar, with its reason
        // filled into player_error.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
            return;
        }
        Snackbar.make(this.toolbar, String.format(getString(R.string.player_error), errorReason.toString()), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showError(String message) {
        // Shown as a long toast.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
