/*
 * Debounced click handler for the header image that calls the activity's onClickImage without
 * passing the view; the view binding attaches it and removes it on unbind.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageClickListener extends DebouncingOnClickListener {

    final DisplayDetailActivity_ViewBinding binding;
    final DisplayDetailActivity activity;

    ImageClickListener(DisplayDetailActivity_ViewBinding binding, DisplayDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickImage();
    }
}
