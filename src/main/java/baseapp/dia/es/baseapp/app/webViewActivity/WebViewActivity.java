/*
 * Shows one web page in a screen themed from the session title. onCreate applies the theme and
 * toolbar color, reads the URL and banner title from the launching intent, and calls loadPage,
 * which normalizes the URL and loads it through a ProgressWebViewClient. That client calls
 * showProgress and hideProgress, which post runnables that toggle flProgressContainer.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.session.SessionData;

import baseapp.dia.es.baseapp.app.base.BaseActivity;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dia.comercial.franquicias.R;

public final class WebViewActivity extends BaseActivity {

    private String url;

    private String bannerTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.fl_progress_container_webview)
    FrameLayout flProgressContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        setTheme(StyleResources.getStyleTheme(SessionData.getInstance().getTitle()));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before loadPage, which uses webView.
        ButterKnife.bind(this);

        url = getIntent().getStringExtra(getString(R.string.url));
        bannerTitle = getIntent().getStringExtra(getString(R.string.key_banner_title));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            final String partnerTienda = String.format("%s %s", getString(R.string.tienda_2p), SessionData.getInstance().getCity());
            getSupportActionBar().setTitle(partnerTienda);
            getSupportActionBar().setSubtitle(bannerTitle);
        }
        final ColorDrawable drawable = new ColorDrawable(ContextCompat.getColor(this, StyleResources.getStyleColorByName(SessionData.getInstance().getTitle())));
        toolbar.setBackground(drawable);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        loadPage();
    }

    private void loadPage() {

        // The client is installed before loadUrl so the first page's start and finish already
        // drive the progress overlay.
        webView.setWebViewClient(new ProgressWebViewClient(this));

        // Bare hosts get a "www." prefix and default to http
        if (!url.startsWith("www.")
                && !url.startsWith("http://")
                && !url.startsWith("https://")) {
            url = "www." + url;
        }
        
        if (!url.startsWith("http://")
                && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {

        // Back presses step through the page history first and leave the screen only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * runOnUiThread runs the runnable at once on the UI thread and posts it from any other thread.
     */
    final void showProgress() {
        runOnUiThread(new ShowProgressRunnable(this));
    }

    final void hideProgress() {
        runOnUiThread(new HideProgressRunnable(this));
    }
}
