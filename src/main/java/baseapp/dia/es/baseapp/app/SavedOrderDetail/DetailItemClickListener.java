/*
 * Debounced click handler built on Butterknife's DebouncingOnClickListener. Repeat clicks arriving
 * before re-enabling are dropped, and each accepted click passes the tapped view to onClickDetail.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailItemClickListener extends DebouncingOnClickListener {
    final SavedOrderDetailActivity_ViewBinding binding;
    final SavedOrderDetailActivity activity;

    DetailItemClickListener(SavedOrderDetailActivity_ViewBinding binding,SavedOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickDetail(view);
    }
}
