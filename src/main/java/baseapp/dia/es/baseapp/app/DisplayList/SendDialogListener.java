/*
 * Dialog button handler that starts sending the displays and then cancels the dialog, whatever the
 * which value.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.content.DialogInterface;

class SendDialogListener
        implements DialogInterface.OnClickListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de SendDialogListener.
     * @param activity Activity que definira el listener.
     */
    SendDialogListener(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sending starts before the dialog is cancelled, so any cancel listener on the dialog runs
        // after onClickSendDisplays has returned.
        activity.onClickSendDisplays();
        dialog.cancel();
    }
}
