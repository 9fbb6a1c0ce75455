/*
 * Dialog button listener that confirms a cancellation. It asks the presenter's showMessage to
 * cancel the activity's order, passing orderStatus as the note, and then cancels the dialog.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class ConfirmCancelClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    ConfirmCancelClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.presenter.showMessage(this.activity.orderId, this.activity.orderStatus);
        dialog.cancel();
    }
}
