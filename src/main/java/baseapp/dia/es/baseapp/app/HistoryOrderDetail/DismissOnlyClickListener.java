/*
 * Dialog button listener that just cancels its dialog. It makes no presenter call and changes no
 * order or product state.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class DismissOnlyClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    DismissOnlyClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
