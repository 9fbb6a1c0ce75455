/*
 * Dialog button handler that ignores which button was pressed and asks the activity to load the
 * order if online.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.content.DialogInterface;

class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    final OrderSummaryActivity activity;

    ConfirmDialogClickListener(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        activity.loadOrderIfOnline();
    }
}
