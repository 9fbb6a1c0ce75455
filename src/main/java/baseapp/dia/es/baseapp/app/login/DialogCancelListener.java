/*
 * Dialog button handler that only cancels the dialog, whichever button was pressed.
 */
package baseapp.dia.es.baseapp.app.login;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final LoginActivity activity;

    DialogCancelListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        dialog.cancel();
    }
}
