/*
 * Broadcast receiver that refreshes the activity's file list on any intent it receives. The
 * intent's action and extras are not inspected.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefreshReceiver extends BroadcastReceiver {

    final YoutubeBannerActivity activity;

    RefreshReceiver(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.notifyFilesChanged();
    }
}
