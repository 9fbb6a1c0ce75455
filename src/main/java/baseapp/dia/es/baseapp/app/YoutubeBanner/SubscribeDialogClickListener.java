/*
 * Dialog button handler that forwards to the YoutubeBanner activity's presenter.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.content.DialogInterface;

class SubscribeDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * The presenter is read from the activity at click time, not captured here, so it must exist
     * before the dialog shows.
     */
    final YoutubeBannerActivity activity;

    SubscribeDialogClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the subscription request, whichever dialog button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.requestSubscription();
    }
}
