/*
 * Dialog button handler that reports the dismissal to the dialog's listener; when that listener is
 * DownloadDataActivity, this opens the store selector.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {

    final CantLoadShopDialog dialog;

    RetryClickListener(CantLoadShopDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.listener.onCantLoadShopDismissed(this.dialog);
    }
}
