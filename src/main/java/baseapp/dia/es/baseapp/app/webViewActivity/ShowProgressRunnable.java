/*
 * Makes the activity's progress overlay visible; WebViewActivity.showProgress runs it on the UI
 * thread when a page starts loading.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.view.View;

class ShowProgressRunnable implements Runnable {
    final WebViewActivity activity;

    ShowProgressRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainer.setVisibility(View.VISIBLE);
    }
}
