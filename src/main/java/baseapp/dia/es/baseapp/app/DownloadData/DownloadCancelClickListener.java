package baseapp.dia.es.baseapp.app.DownloadData;

import android.content.DialogInterface;

/**
 * Forwards any button press to presenter.cancel(); the button index is ignored.
 */
class DownloadCancelClickListener implements DialogInterface.OnClickListener {
    final DownloadDataActivity activity;

    DownloadCancelClickListener(DownloadDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.cancel();
    }
}
