/*
 * Dialog button handler that only dismisses the dialog it fires on; onClick never uses the stored
 * activity.
 */
package baseapp.dia.es.baseapp.app.Main;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DismissDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
