/*
 * Dialog button handler whose click cancels the dialog it belongs to, whatever button index
 * arrives; it also keeps the given history detail activity.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final HistoryOrderDetailActivity activity;

    CancelClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
