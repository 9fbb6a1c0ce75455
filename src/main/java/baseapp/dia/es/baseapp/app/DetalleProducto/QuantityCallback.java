/*
 * Applies the result of setting a basket item to the shown quantity and price. The requested
 * quantity is kept in the callback because the reply carries only a success flag.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class QuantityCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result> {
    final ProductDetailPresenter presenter;
    final int quantity;
    QuantityCallback(ProductDetailPresenter presenter,int quantity) {
        this.presenter = presenter;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(SetBasketItemUseCase.Result responseValue) {
        if (responseValue.getResult()) {
            // A product whose amount is null is left as it is: quantity, price and totals do not
            // update.
            if (presenter.product.getAmount() != null) {
                presenter.product.setAmount(quantity);
                presenter.view.setQuantityText(String.valueOf(quantity));
                if (presenter.product.getCessionPriceFormatVat() != null) {
                    // The total is the parsed getCessionPriceFormatVat text times the new amount,
                    // so "2.5" and 4 give 10.0. parseDouble throws on text that is not a number.
                    presenter.view.setTotalPrice(Double.parseDouble(presenter.product.getCessionPriceFormatVat()) * presenter.product.getAmount());
                }
                // Basket totals reload after the amount changes, so the basket bar matches the new
                // quantity.
                presenter.loadBasketTotals();
                presenter.updateButtonState();
            }
        } else {
            // A rejected change shows the error text as a short message.
            presenter.view.showMessage(R.string.detalle_error);
        }
    }

    @Override
    public void onError(String message, Integer code) {
        // Only the error is shown, so the shown quantity keeps its old value.
        presenter.view.showError(message);
    }
}
