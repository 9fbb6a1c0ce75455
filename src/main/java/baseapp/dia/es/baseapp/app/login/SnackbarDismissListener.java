/*
 * Action handler for the login message snackbar. It dismisses the snackbar it was created with,
 * which otherwise stays on screen indefinitely.
 */
package baseapp.dia.es.baseapp.app.login;

import android.support.design.widget.Snackbar;
import android.view.View;

class SnackbarDismissListener implements View.OnClickListener {
    final LoginActivity activity;
    final Snackbar snackbar;

    SnackbarDismissListener(LoginActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View v) {
        snackbar.dismiss();
    }
}
