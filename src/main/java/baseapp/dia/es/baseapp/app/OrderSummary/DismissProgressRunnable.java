/*
 * Dismisses the activity's order type dialog if one exists, so running it before the dialog is
 * built is harmless.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

class DismissProgressRunnable implements Runnable {
    final OrderSummaryActivity activity;

    DismissProgressRunnable(OrderSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.orderTypeDialog != null)
            activity.orderTypeDialog.dismiss();
    }
}
