/*
 * Dialog button handler that cancels the dialog it was pressed on, whatever button index arrives
 * in which.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.content.DialogInterface;

class CancelDialogListener
        implements DialogInterface.OnClickListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de CancelDialogListener.
     * @param activity Activity que definira el listener.
     */
    CancelDialogListener(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calling cancel() rather than dismiss() also runs any cancel listener registered on the
        // dialog before it is dismissed, so code waiting for a cancel still hears about this
        // button.
        dialog.cancel();
    }
}
