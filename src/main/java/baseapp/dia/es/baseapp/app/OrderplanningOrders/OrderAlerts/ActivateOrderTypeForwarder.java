/*
 * Passes each checkbox change from ActivateOrderTypesAdapter to the dialog's presenter as
 * toggleSelection, with the order type code and whether the box was checked.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

class ActivateOrderTypeForwarder implements ActivateOrderTypesAdapter.OrderTypeCheckListener {
    final ActivateAlertsDialogFragment fragment;

    ActivateOrderTypeForwarder(ActivateAlertsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeChecked(String orderCode, boolean isAdd) {
        // fragment.presenter must already be set, which happens in the dialog's onViewCreated.
        fragment.presenter.toggleSelection(orderCode, isAdd);
    }
}
