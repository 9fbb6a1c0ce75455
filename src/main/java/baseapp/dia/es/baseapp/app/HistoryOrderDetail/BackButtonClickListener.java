/*
 * Click listener that forwards every click to the activity's onBackPressed, the same method the
 * system back key runs.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {
    final HistoryOrderDetailActivity activity;

    BackButtonClickListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
