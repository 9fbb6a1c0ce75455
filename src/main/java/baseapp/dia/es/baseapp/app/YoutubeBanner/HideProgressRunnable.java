/*
 * Runnable that hides the activity's progress container by setting it GONE, so it takes no layout
 * space.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;

class HideProgressRunnable implements Runnable {

    final YoutubeBannerActivity activity;

    HideProgressRunnable(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flProgressContainerBannerYoutube.setVisibility(View.GONE);
    }
}
