/*
 * Makes the activity's loading overlay visible; HideLoadingRunnable sets the same frame back to
 * GONE.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;

class ShowLoadingRunnable implements Runnable {

    final BannerFilesActivity activity;

    ShowLoadingRunnable(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flLoading.setVisibility(View.VISIBLE);
    }

}
