/*
 * Retry button handler that reissues the subscription request through the presenter, which shows
 * progress again and reads the banner id loaded earlier.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;

    RetryClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the same request as the subscribe dialog.
     */
    @Override
    public void onClick(View v) {
        activity.presenter.requestSubscription();
    }
}
