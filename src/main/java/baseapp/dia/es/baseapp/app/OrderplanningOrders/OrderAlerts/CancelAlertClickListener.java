/*
 * Click handler for the dialog's cancel button; it calls cancelAlert, which dismisses the dialog.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelAlertClickListener extends DebouncingOnClickListener {
    final ActivateAlertsDialogFragment_ViewBinding binding;
    final ActivateAlertsDialogFragment fragment;

    CancelAlertClickListener(ActivateAlertsDialogFragment_ViewBinding binding, ActivateAlertsDialogFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so
        // rapid taps cancel only once.
        fragment.cancelAlert();
    }
}
