/*
 * Applies the saved-orders use case result to the presenter and its view. A non-empty list is
 * appended to the presenter's orders and shown, and the limit text uses the list size. A missing
 * or empty response only stops refreshing and shows a count of 0. Both success paths and the error
 * path end by recomputing the empty state from the presenter's list.
 */
package baseapp.dia.es.baseapp.app.HistorySavedTab;

import app.api.response.SavedOrdersResponse;
import app.async.AsyncUseCase;
import app.usecase.GetSavedOrdersUseCase;

class OrdersLoadCallback implements AsyncUseCase.UseCaseCallback<GetSavedOrdersUseCase.Result> {

    final HistorySavedTabPresenterImpl presenter;

    OrdersLoadCallback(HistorySavedTabPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetSavedOrdersUseCase.Result result) {

        SavedOrdersResponse response = result.getResult();

        if (response != null && response.getSavedOrders() != null && !response.getSavedOrders().isEmpty()) {
            presenter.orders.addAll(response.getSavedOrders());
            presenter.view.showOrders(response.getSavedOrders());
            // El máximo de pedidos guardados es 100
            presenter.view.showOrderLimit(100, response.getSavedOrders().size());

        } else {
            presenter.view.stopRefreshing();
            presenter.view.showOrderLimit(100, 0);
        }

        presenter.refreshEmptyState();
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.showError(error);
        presenter.refreshEmptyState();
    }
}
