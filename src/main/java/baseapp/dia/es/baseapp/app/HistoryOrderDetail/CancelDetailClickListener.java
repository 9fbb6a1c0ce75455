/*
 * Debounced click listener that hands the clicked view to the activity's onClickDetail. Butter
 * Knife's DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelDetailClickListener extends DebouncingOnClickListener {
    final HistoryOrderDetailActivity_ViewBinding binding;
    final HistoryOrderDetailActivity activity;

    CancelDetailClickListener(HistoryOrderDetailActivity_ViewBinding binding, HistoryOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDetail(view);
    }
}
