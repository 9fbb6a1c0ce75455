/*
 * Dialog button listener that sends the selected lines to the basket with setLoading(false), so
 * each line's existing amount is added to its chosen quantity.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class NoChangesConfirmListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    NoChangesConfirmListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.presenter.setLoading(false);
    }
}
