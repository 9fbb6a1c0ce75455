/*
 * Dialog button listener calling setRefreshing(true). That call sends the selected lines through
 * setLoading(true), using each chosen quantity without adding the existing amount.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.content.DialogInterface;

class SelectAllTrueClickListener implements DialogInterface.OnClickListener {
    final HistoryOrderDetailActivity activity;

    SelectAllTrueClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.presenter.setRefreshing(true);
    }
}
