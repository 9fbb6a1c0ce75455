/*
 * Relays the result of the alerts-activation dialog to the planning fragment. An error message is
 * shown through the fragment's showMessage, and success calls the fragment's finishWithResult. The
 * fragment is reached through the click listener that created this callback.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts.ActivateAlertsDialogFragment;

class ActivateAlertsCallback implements ActivateAlertsDialogFragment.ActivateAlertsListener {

    final AlertsClickListener clickListener;

    ActivateAlertsCallback(AlertsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(String message) {
        clickListener.fragment.showMessage(message);
    }

    @Override
    public void onSuccess() {
        clickListener.fragment.finishWithResult();
    }
}
