package baseapp.dia.es.baseapp.app.Basket;

import android.content.DialogInterface;

/**
 * Code, quantity and position are fixed when the dialog is built and are passed unchanged to
 * presenter.moveProduct.
 */
class ConfirmQuantityListener implements DialogInterface.OnClickListener {

    final BasketFragment fragment;
    final String productCode;
    final int quantity;
    final int position;

    ConfirmQuantityListener(BasketFragment fragment, String productCode, int quantity, int position) {
        this.fragment = fragment;
        this.productCode = productCode;
        this.quantity = quantity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.moveProduct(productCode, quantity, position);
    }
}
