/*
 * Asks the activity to show its files whenever a broadcast it is registered for arrives, and keeps
 * no state beyond that activity.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BannerFilesReceiver extends BroadcastReceiver {

    final BannerFilesActivity activity;

    BannerFilesReceiver(BannerFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.showFiles();
    }

}
