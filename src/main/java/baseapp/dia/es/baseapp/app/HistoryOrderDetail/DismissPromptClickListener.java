/*
 * Dialog button listener that only cancels the dialog it belongs to, so choosing it closes the
 * prompt with no further effect.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class DismissPromptClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    DismissPromptClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
