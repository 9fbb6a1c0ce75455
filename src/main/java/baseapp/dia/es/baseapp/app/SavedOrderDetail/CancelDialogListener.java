/*
 * Dialog button handler that cancels the dialog it is attached to and takes no other action,
 * whichever button fires it.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    CancelDialogListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
