/*
 * Click handler for the forgot-password text that calls the activity's passwordForget.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession before doClick
 * runs.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    ForgetPasswordClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.passwordForget();
    }
}
