/*
 * Completes a basket quantity change sent by CatalogoPresenter.updateQuantity for one row. Only a
 * true result stores the new amount in the presenter's list, shows it and reloads the cart totals.
 * A false result shows the detail error string, and a failure shows its message.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class QuantityUpdateCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result> {
    final CatalogoPresenter presenter;
    final int position;
    final int quantity;

    QuantityUpdateCallback(CatalogoPresenter catalogoPresenter, int position, int quantity) {
        this.presenter = catalogoPresenter;
        this.position = position;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(SetBasketItemUseCase.Result response) {
        // On a false result the row, the view and the totals keep their old values.
        if (response.getResult()) {
            this.presenter.products.get(this.position).setAmount(Integer.valueOf(this.quantity));
            this.presenter.view.showQuantity(this.position, this.quantity);
            this.presenter.loadCartTotals();
            return;
        }
        this.presenter.view.showError(LocaleResources.getResources().getString(R.string.detalle_error));
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.showError(message);
    }
}
