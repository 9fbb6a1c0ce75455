/*
 * Closes the banner files screen by passing any click on to the activity's back handling.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BannerFilesActivity activity;

    BackClickListener(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
