/*
 * Dialog button handler that runs the activity's send routine, onClickEnviar, and only then
 * cancels the dialog, so the send starts before the dialog is dismissed.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.content.DialogInterface;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final DisplayDetailActivity activity;

    ConfirmDialogListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onClickEnviar();
        dialog.cancel();
    }
}
