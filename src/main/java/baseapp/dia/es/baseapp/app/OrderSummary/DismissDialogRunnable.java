/*
 * When run, dismisses the activity's order type dialog, and does nothing if that dialog is null.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

class DismissDialogRunnable implements Runnable {
    final OrderSummaryActivity activity;

    DismissDialogRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        if (activity.orderTypeDialog != null) {
            activity.orderTypeDialog.dismiss();
        }
    }
}
