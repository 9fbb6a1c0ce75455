/*
 * Dialog button listener that just cancels its dialog; onClick never reads the fragment it is
 * given.
 */
package baseapp.dia.es.baseapp.app.surtido_pending_tab;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final SurtidoPendingItemFragment fragment;

    DialogCancelListener(SurtidoPendingItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
