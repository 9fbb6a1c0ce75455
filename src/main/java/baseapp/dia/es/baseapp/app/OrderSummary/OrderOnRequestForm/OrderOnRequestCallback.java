/*
 * Receives the result of the order update started by the form's presenter and reports it through
 * the presenter's view, hiding the progress overlay on both outcomes.
 */
package baseapp.dia.es.baseapp.app.OrderSummary.OrderOnRequestForm;

import app.async.AsyncUseCase;
import app.usecase.ProductOrderUpdate;

class OrderOnRequestCallback implements AsyncUseCase.UseCaseCallback<ProductOrderUpdate.Result> {

    final OrderOnRequestPresenterImpl presenter;

    OrderOnRequestCallback(OrderOnRequestPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductOrderUpdate.Result result) {
        presenter.view.hideProgress();
        presenter.view.onOrderSent();
    }

    @Override
    public void onError(String message, Integer code) {
        // The numeric code is not used; only the message reaches the user.
        presenter.view.hideProgress();
        presenter.view.showMessage(message);
    }
}
