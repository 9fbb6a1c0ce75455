package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import android.content.DialogInterface;

class SumQuantitiesListener implements DialogInterface.OnClickListener {
    final SavedOrderDetailActivity activity;

    SumQuantitiesListener(SavedOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Submits the checked lines with replace false, adding each line amount to its
        // quantity.
        activity.presenter.sendToBasket(false);
    }
}
