/*
 * Debounced click listener that passes the clicked view to the activity's onClickDetail. Butter
 * Knife's DebouncingOnClickListener drops rapid repeated clicks before doClick is reached.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDetailClickListener extends DebouncingOnClickListener {
    final HistoryOrderDetailActivity_ViewBinding binding;
    final HistoryOrderDetailActivity activity;

    ConfirmDetailClickListener(HistoryOrderDetailActivity_ViewBinding binding, HistoryOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDetail(view);
    }
}
