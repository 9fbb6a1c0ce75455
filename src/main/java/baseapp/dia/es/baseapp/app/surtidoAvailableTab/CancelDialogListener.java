/*
 * Dialog click listener whose onClick cancels the dialog that was clicked; the which argument is
 * ignored, so every button wired to it has the same cancelling effect.
 */
package baseapp.dia.es.baseapp.app.surtidoAvailableTab;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final SurtidoAvailableTabFragment fragment;

     CancelDialogListener(SurtidoAvailableTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
