package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class ReplaceBasketListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    ReplaceBasketListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Submits the checked lines with replace true, so each line's quantity is sent without
        // its amount.
        activity.presenter.addToBasket(true);
    }
}
