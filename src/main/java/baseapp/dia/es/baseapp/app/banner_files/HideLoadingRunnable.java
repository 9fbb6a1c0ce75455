/*
 * Hides the activity's loading overlay by setting its frame to GONE, undoing ShowLoadingRunnable.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;

class HideLoadingRunnable implements Runnable {

    final BannerFilesActivity activity;

    HideLoadingRunnable(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.flLoading.setVisibility(View.GONE);
    }

}
