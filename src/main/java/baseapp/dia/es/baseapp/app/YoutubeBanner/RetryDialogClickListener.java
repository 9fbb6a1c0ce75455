package baseapp.dia.es.baseapp.app.YoutubeBanner;

import android.content.DialogInterface;

class RetryDialogClickListener implements DialogInterface.OnClickListener {

    final YoutubeBannerActivity activity;

    RetryDialogClickListener(YoutubeBannerActivity activity) {
        this.activity = activity;
    }

    /**
     * Retries through requestFiles, whichever dialog button was pressed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.requestFiles();
    }
}
