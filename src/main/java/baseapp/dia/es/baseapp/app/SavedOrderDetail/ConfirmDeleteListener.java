/*
 * On confirmation, asks the presenter to cancel and delete the activity's current order with the
 * literal "5" as its note, then cancels the dialog.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    ConfirmDeleteListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.presenter.deleteOrder(activity.orderId, "5");
        dialog.cancel();
    }
}
