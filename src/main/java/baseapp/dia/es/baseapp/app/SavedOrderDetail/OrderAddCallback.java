package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SaveBasketUseCase;

import com.dia.comercial.franquicias.R;

class OrderAddCallback implements AsyncUseCase.UseCaseCallback<SaveBasketUseCase.Result> {

    final SavedOrderPresenter presenter;

    OrderAddCallback(SavedOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SaveBasketUseCase.Result response) {
        // Only an enabled response reloads the order through loadOrder and turns editing off. A
        // null or disabled response shows the generic basket error.
        if (response != null && response.isEnabled()) {
            presenter.view.hideProgress();
            presenter.loadOrder(presenter.currentOrderId);
            presenter.view.showGoToBasket();
            presenter.view.setEditable(false);
        } else {
            presenter.view.hideProgress();
            presenter.view.showToast(LocaleResources.getResources().getString(R.string.basket_adding_error));
        }
    }

    @Override
    public void onError(String reason, Integer code) {
        // Errors toast the reason text as received.
        presenter.view.hideProgress();
        presenter.view.showToast(reason);
    }
}
