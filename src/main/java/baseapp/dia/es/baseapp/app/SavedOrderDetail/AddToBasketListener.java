/*
 * Dialog button handler that asks the presenter to add the checked lines to the basket with
 * replace false, whichever button fired it.
 */
package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class AddToBasketListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    AddToBasketListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.presenter.addToBasket(false);
    }
}
