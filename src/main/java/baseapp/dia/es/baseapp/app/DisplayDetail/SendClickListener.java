/*
 * Debounced click handler for the send button that calls the activity's onClickEnviar, the same
 * routine ConfirmDialogListener runs from the confirmation dialog.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener {

    final DisplayDetailActivity_ViewBinding binding;
    final DisplayDetailActivity activity;

    SendClickListener(DisplayDetailActivity_ViewBinding binding, DisplayDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClickEnviar();
    }
}
