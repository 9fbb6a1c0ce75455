/*
 * Dialog button listener for the actual-assortment tab: any button press cancels the dialog that
 * raised it, whatever the which value.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import android.content.DialogInterface;

class ActualTabCancelDialogListener implements DialogInterface.OnClickListener {

    final SurtidoActualTabFragment fragment;

    ActualTabCancelDialogListener(SurtidoActualTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
