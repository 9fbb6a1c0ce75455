/*
 * Ties page loading to the progress overlay: each page start calls the activity's showProgress and
 * each page finish calls hideProgress, and only then lets the default WebViewClient handling run.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProgressWebViewClient extends WebViewClient {
    final WebViewActivity activity;

    ProgressWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.hideProgress();
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showProgress();
        super.onPageStarted(view, url, favicon);
    }
}
