/*
 * Opens the alerts-activation dialog on each click of the alerts strip. Each dialog gets a fresh
 * ActivateAlertsCallback pointing back to this listener, so the dialog's outcome reaches the
 * owning fragment.
 */
package baseapp.dia.es.baseapp.app.OrderPlanning;

import android.view.View;

import baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts.ActivateAlertsDialogFragment;

class AlertsClickListener implements View.OnClickListener {

    final OrderPlanningFragment fragment;

    AlertsClickListener(OrderPlanningFragment activity) {
        this.fragment = activity;
    }

    @Override
    public void onClick(View view) {
        ActivateAlertsDialogFragment alertDialog = new ActivateAlertsDialogFragment();
        alertDialog.setListener(new ActivateAlertsCallback(this));
        // The dialog is shown through the fragment's own fragment manager, under a fixed tag.
        alertDialog.show(fragment.getFragmentManager(), "Activate Alerts Dialog");
    }
}
