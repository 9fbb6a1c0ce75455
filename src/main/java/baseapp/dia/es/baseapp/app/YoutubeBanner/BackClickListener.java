/*
 * Click handler that sends any tap straight to the activity's onBackPressed, so the on-screen back
 * control behaves like the system back key.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final YoutubeBannerActivity activity;

    BackClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
