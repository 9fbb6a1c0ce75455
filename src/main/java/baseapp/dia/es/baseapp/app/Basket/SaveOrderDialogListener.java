/*
 * Dialog click handler that calls the fragment's onClickSaveOrder whatever button was pressed,
 * since which is ignored.
 */
package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;

class SaveOrderDialogListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;

    SaveOrderDialogListener(BasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onClickSaveOrder();
    }
}
