/*
 * Click listener for the select-all checkbox that passes its current checked state to the
 * presenter's setSaveEnabled, which applies it to every product line.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

class SelectAllCheckedListener implements View.OnClickListener {
    final HistoryOrderDetailActivity activity;

    SelectAllCheckedListener(HistoryOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.setSaveEnabled(this.activity.checkBoxSelectAll.isChecked());
    }
}
