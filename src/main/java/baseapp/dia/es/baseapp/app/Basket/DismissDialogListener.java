/*
 * Button handler that cancels its dialog on click, ignoring which button fired.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;

    DismissDialogListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
