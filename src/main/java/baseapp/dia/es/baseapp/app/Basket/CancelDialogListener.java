/*
 * Dialog button handler that cancels the dialog it belongs to, whatever button value arrives in
 * which.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;

    CancelDialogListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
