/*
 * Receives the outcome of the history request for the presenter. A non-empty result is added to
 * the presenter's copy and shown, while a null or empty one only stops the spinner and the loading
 * row. An error shows its message. In each case, the empty state is then worked out again from the
 * presenter's copy.
 */
package baseapp.dia.es.baseapp.app.HistorySentTab;

import app.api.response.OrderHistoriesResponse;
import app.async.AsyncUseCase;
import app.usecase.GetHistoryOrderUseCase;

class SentOrdersCallback implements AsyncUseCase.UseCaseCallback<GetHistoryOrderUseCase.Result> {
    final HistorySentPresenterImpl presenter;

    SentOrdersCallback(HistorySentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetHistoryOrderUseCase.Result response) {
        OrderHistoriesResponse result = response.getResult();

        if (result == null || result.getOrderHistories() == null || result.getOrderHistories().isEmpty()) {
            presenter.view.stopRefreshing();
        } else {
            presenter.orders.addAll(result.getOrderHistories());
            presenter.view.showOrders(result.getOrderHistories());
        }
        presenter.updateEmptyState();
    }

    @Override
    public void onError(final String error, final Integer code) {
        presenter.view.showMessage(error);
        presenter.updateEmptyState();
    }
}
