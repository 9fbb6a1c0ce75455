/*
 * Positive-button handler for the expired-password dialog. It opens the change-password screen for
 * the user name typed in the field, then cancels the dialog.
 */
package baseapp.dia.es.baseapp.app.login;

import android.content.DialogInterface;

class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    ChangePasswordDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openChangePassword();

        dialog.cancel();
    }
}
