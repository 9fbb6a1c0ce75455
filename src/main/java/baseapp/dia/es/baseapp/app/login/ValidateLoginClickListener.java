/*
 * Click handler for the login button that runs the activity's validarLogin.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValidateLoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    ValidateLoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.validarLogin();
    }
}
