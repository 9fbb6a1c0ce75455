/*
 * Forwards submit-button clicks to the activity's onViewClicked. The DebouncingOnClickListener
 * base drops further clicks until it resets, so a quick double tap submits only once.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final ChangePwdActivity activity;
    final ChangePwdActivity_ViewBinding binding;

    SubmitClickListener(ChangePwdActivity_ViewBinding binding, ChangePwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
