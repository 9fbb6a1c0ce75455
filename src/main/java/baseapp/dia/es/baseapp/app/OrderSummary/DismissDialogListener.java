/*
 * Dialog button handler that is built with the order summary activity and keeps that activity in a
 * final field.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OrderSummaryActivity activity;

    DismissDialogListener(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
