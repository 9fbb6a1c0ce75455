/*
 * Hides the activity's progress overlay by setting its container to GONE;
 * WebViewActivity.hideProgress runs it on the UI thread.
 */
package baseapp.dia.es.baseapp.app.webViewActivity;

import android.view.View;

class HideProgressRunnable implements Runnable {
    final WebViewActivity activity;

    HideProgressRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainer.setVisibility(View.GONE);
    }
}
