/*
 * Long-click handler for the login button. It returns the activity's onStartSessionLongClick
 * result, which decides whether the long press is consumed.
 */
package baseapp.dia.es.baseapp.app.login;

import android.view.View;

class SessionLongClickListener implements View.OnLongClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    SessionLongClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(final View p0) {
        return activity.onStartSessionLongClick();
    }
}
