package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import app.async.AsyncUseCase;
import app.usecase.ProductOrderUpdate;

/**
 * Both outcomes hide the progress first; success closes the form, failure shows the returned
 * message and keeps it open.
 */
class OrderOnRequestCallback implements AsyncUseCase.UseCaseCallback<ProductOrderUpdate.Response2> {

    final OrderOnRequestPresenterImpl presenter;

    OrderOnRequestCallback(OrderOnRequestPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductOrderUpdate.Response2 result) {
        presenter.view.hideProgress();
        presenter.view.onOrderSent();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showMessage(message);
    }
}
