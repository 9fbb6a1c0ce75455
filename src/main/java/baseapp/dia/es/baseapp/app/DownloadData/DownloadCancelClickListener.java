package baseapp.dia.es.baseapp.app.DownloadData;

import android.content.DialogInterface;

/**
 * Any button press leaves for the store selector, as after a shop that cannot load; the button
 * index is ignored.
 */
class DownloadCancelClickListener implements DialogInterface.OnClickListener {
    final DownloadDataActivity activity;

    DownloadCancelClickListener(DownloadDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.onShopRejected();
    }
}
