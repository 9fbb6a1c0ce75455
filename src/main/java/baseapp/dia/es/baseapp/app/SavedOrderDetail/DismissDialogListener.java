/*
 * Dialog button handler that only cancels its dialog. The button id is ignored, so any button it
 * is attached to behaves the same.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    DismissDialogListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
