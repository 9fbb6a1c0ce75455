/*
 * Cancels the dialog, then has the hosting activity open the saved orders. The cast throws
 * ClassCastException if the fragment is hosted by anything other than MainActivity.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;

import baseapp.dia.es.baseapp.app.Main.MainActivity;

class ReturnToMainListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;

    ReturnToMainListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        ((MainActivity) fragment.getActivity()).openSavedOrders();
    }
}
