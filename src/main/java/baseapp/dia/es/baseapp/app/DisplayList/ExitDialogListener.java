/*
 * Dialog button handler that confirms leaving the screen: it sets the activity's skipExitCheck
 * flag and then calls onBackPressed.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import android.content.DialogInterface;

class ExitDialogListener
        implements DialogInterface.OnClickListener {

    //***************************************************************
    // Members
    //***************************************************************

    final DisplayListActivity activity;

    //***************************************************************
    // Constructors
    //***************************************************************

    /**
     * Constructor de ExitDialogListener.
     * @param activity Activity que definira el listener.
     */
    ExitDialogListener(DisplayListActivity activity) {
        this.activity = activity;
    }

    //***************************************************************
    // Overridden Methods
    //***************************************************************

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag must be set before onBackPressed so that call already sees it as true. If the
        // two steps are swapped, onBackPressed runs with the flag still at its earlier value.
        activity.skipExitCheck = true;
        activity.onBackPressed();
    }
}
