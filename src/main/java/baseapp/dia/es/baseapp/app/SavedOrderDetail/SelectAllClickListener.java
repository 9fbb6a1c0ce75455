/*
 * Passes the select-all check box's state after the click to the presenter, which sets every line
 * to it and recalculates totals.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {

    final SavedOrderDetailActivity activity;

    SelectAllClickListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.setAllChecked(activity.checkBoxSelectAll.isChecked());
    }
}
