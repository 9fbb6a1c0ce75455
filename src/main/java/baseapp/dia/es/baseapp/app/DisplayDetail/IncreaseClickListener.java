/*
 * Debounced click handler for the plus button that forwards the clicked view to the activity's
 * onClickMas; the view binding attaches it and removes it on unbind.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncreaseClickListener extends DebouncingOnClickListener {

    final DisplayDetailActivity_ViewBinding binding;
    final DisplayDetailActivity activity;

    IncreaseClickListener(DisplayDetailActivity_ViewBinding binding, DisplayDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickMas(view);
    }
}
