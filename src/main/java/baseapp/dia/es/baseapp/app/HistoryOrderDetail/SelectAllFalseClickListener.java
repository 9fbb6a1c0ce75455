/*
 * Dialog button listener calling setRefreshing(false). That call finishes the view when a selected
 * SKU is already a basket product, and otherwise saves with amounts added.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class SelectAllFalseClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    SelectAllFalseClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.presenter.setRefreshing(false);
    }
}
