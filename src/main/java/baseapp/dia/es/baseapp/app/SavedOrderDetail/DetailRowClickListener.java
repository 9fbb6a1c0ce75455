/*
 * Debounced click handler that sends each accepted click's view to the activity's onClickDetail.
 * Butterknife's base class discards clicks that come in before it re-enables.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailRowClickListener extends DebouncingOnClickListener {
    final SavedOrderDetailActivity_ViewBinding binding;
    final SavedOrderDetailActivity activity;

    DetailRowClickListener(SavedOrderDetailActivity_ViewBinding binding,SavedOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickDetail(view);
    }
}
