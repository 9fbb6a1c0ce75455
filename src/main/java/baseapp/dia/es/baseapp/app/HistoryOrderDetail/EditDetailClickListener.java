/*
 * Debounced click listener that forwards the clicked view to the activity's onClickDetail.
 * DebouncingOnClickListener from Butter Knife ignores rapid repeat clicks before doClick is
 * called.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDetailClickListener extends DebouncingOnClickListener {
    final HistoryOrderDetailActivity_ViewBinding binding;
    final HistoryOrderDetailActivity activity;

    EditDetailClickListener(HistoryOrderDetailActivity_ViewBinding binding, HistoryOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickDetail(view);
    }
}
