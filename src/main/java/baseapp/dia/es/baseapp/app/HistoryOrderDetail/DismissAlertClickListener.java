/*
 * Dialog button listener whose only action is cancelling the dialog it was clicked in, leaving
 * presenter and activity state untouched.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class DismissAlertClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    DismissAlertClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
