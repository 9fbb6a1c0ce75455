/*
 * Debounced click handler. Butterknife's DebouncingOnClickListener ignores clicks that arrive
 * before the main thread re-enables it, and each accepted click hands the view to the activity's
 * onClickDetail.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailButtonClickListener extends DebouncingOnClickListener {
    final SavedOrderDetailActivity_ViewBinding binding;
    final SavedOrderDetailActivity activity;

    DetailButtonClickListener(SavedOrderDetailActivity_ViewBinding binding,SavedOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickDetail(view);
    }
}
