/*
 * Receives the order detail requested by the presenter's showError. A result that holds an order
 * is stored on the presenter and bound to the view, and progress is hidden. An error hides
 * progress and shows the message.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import app.api.response.OrderResponse;
import app.async.AsyncUseCase;
import app.usecase.GetHistoryOrderDetailUseCase;

class OrderDetailLoadCallback implements AsyncUseCase.UseCaseCallback<GetHistoryOrderDetailUseCase.Result> {
    final HistoryOrderDetailPresenter presenter;

    OrderDetailLoadCallback(HistoryOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetHistoryOrderDetailUseCase.Result response) {
        OrderResponse result = response.getResult();
        // When the result or its order is null, nothing happens and the progress indicator stays
        // visible.
        if (result != null && result.getOrder() != null) {
            this.presenter.order = result.getOrder();
            this.presenter.bindOrder();
            this.presenter.view.hideProgress();
        }

    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.hideProgress();
        this.presenter.view.showNotice(message);
    }
}
