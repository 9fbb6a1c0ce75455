/*
 * Click listener for the change-mail button that forwards to the activity's onViewClicked. Its
 * debouncing base class ignores rapid repeat clicks, so a double tap does not submit twice.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final ChangeMailActivity_ViewBinding binding;
    final ChangeMailActivity activity;
    SubmitClickListener(ChangeMailActivity_ViewBinding binding, ChangeMailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override public void doClick(View view) {
        activity.onViewClicked();
    }
}
