/*
 * Completes a basket quantity change from sendQuantityUpdate. Only a true result stores the new
 * amount in the presenter's row, updates the view and reloads totals.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class QuantityCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result>{
    final BannerProductsPresenter presenter;
    final int position;
    final int quantity;

    QuantityCallback(BannerProductsPresenter presenter, int position, int quantity) {
        this.presenter = presenter;
        this.position = position;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(SetBasketItemUseCase.Result result) {
        if(result.getResult()){
            presenter.products.get(position).setAmount(quantity);
            presenter.view.setItemQuantity(position, quantity);
            presenter.loadTotals();
        } else {
            presenter.view.showError(LocaleResources.getResources().getString(R.string.detalle_error));
        }
    }

    @Override
    public void onError(String error, Integer errorCode) {
        presenter.view.showError(error);
    }
}
