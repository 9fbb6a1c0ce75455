/*
 * Dialog button handler that only cancels the dialog it belongs to, so pressing the button backs
 * out without telling the activity anything.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final DisplayDetailActivity activity;

    CancelDialogListener(DisplayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

}
