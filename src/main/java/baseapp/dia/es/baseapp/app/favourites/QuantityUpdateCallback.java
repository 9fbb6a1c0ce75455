/*
 * Completes a basket quantity change started by FavouritesPresenter.updateQuantity, using the
 * position and quantity captured when the request was sent.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class QuantityUpdateCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result> {
    final int position;
    final int quantity;
    final FavouritesPresenter presenter;

    QuantityUpdateCallback(FavouritesPresenter presenter, int position, int quantity) {
        this.presenter = presenter;
        this.position = position;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(SetBasketItemUseCase.Result object) {
        // When getResult is true, the cached amount and the row are updated before the basket
        // summary is refreshed. When it is false, both stay unchanged and a localized detail error
        // is shown.
        if (object.getResult()) {
            presenter.items.get(position).setAmount(quantity);
            presenter.view.showItemQuantity(position, quantity);
            presenter.refreshSummary();
        }
        else {
            String error = LocaleResources.getResources().getString(R.string.detalle_error);
            presenter.view.showError(error);
        }
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.showError(message);
    }
}
