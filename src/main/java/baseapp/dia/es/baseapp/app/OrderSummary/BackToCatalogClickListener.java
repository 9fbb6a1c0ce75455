/*
 * Forwards a tap on the dialog's back-to-catalog button to the dialog's listener, and does nothing
 * while no listener is set.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import android.view.View;

class BackToCatalogClickListener implements View.OnClickListener {
	final ScheduledDeliveryDialog dialog;

	BackToCatalogClickListener(ScheduledDeliveryDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (dialog.listener != null) {
			dialog.listener.onBackToCatalog();
		}
	}
}
