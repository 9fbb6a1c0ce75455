/*
 * Click handler for the dialog's finish button; it calls finishAlert, which requests deleteAlerts
 * and shows progress.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinishAlertClickListener extends DebouncingOnClickListener {
    final ActivateAlertsDialogFragment_ViewBinding binding;
    final ActivateAlertsDialogFragment fragment;

    FinishAlertClickListener(ActivateAlertsDialogFragment_ViewBinding binding, ActivateAlertsDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling finishAlert twice in a row.
        fragment.finishAlert();
    }
}
