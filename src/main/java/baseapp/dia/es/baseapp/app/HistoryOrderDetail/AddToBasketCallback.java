/*
 * Receives the result of the save-basket request sent by the presenter's setLoading and updates
 * the presenter's view. An enabled result hides progress, stops refreshing and shows the empty
 * state, while any other result or an error hides progress and shows a notice.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SaveBasketUseCase;

import com.dia.comercial.franquicias.R;

class AddToBasketCallback implements AsyncUseCase.UseCaseCallback<SaveBasketUseCase.Result> {
    final HistoryOrderDetailPresenter presenter;

    AddToBasketCallback(HistoryOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SaveBasketUseCase.Result response) {
        // A null response is handled like a disabled one and shows the localized
        // basket_adding_error text.
        if (response != null && response.isEnabled()) {
            this.presenter.view.hideProgress();
            this.presenter.view.setRefreshing(false);
            this.presenter.view.showEmptyState();
        } else {
            this.presenter.view.hideProgress();
            this.presenter.view.showNotice(LocaleResources.getResources().getString(R.string.basket_adding_error));
        }

    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.hideProgress();
        this.presenter.view.showNotice(message);
    }
}
