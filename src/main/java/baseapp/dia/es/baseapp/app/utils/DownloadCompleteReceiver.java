package baseapp.dia.es.baseapp.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards the first download-complete broadcast to the listener, without checking which download
 * finished, and then unregisters itself.
 */
final class DownloadCompleteReceiver extends BroadcastReceiver {
    final DownloadUtils.DownloadCompleteListener listener;

    DownloadCompleteReceiver(DownloadUtils.DownloadCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.unregisterReceiver(this);
        this.listener.onDownloadComplete();
    }
}
