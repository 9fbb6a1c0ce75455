/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package baseapp.dia.es.baseapp.app.Home;

import android.content.DialogInterface;

/**
 * Only closes the dialog.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;

    CancelDialogListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
