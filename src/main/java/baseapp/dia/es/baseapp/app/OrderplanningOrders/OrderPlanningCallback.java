/*
 * Passes the order planning list result to the presenter's view. Progress is hidden first, then a
 * non-empty item list goes to showOrders and an empty one to showEmpty. On an error, the message
 * is shown before progress is hidden.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import app.async.AsyncUseCase;
import app.usecase.GetOrderPlanningListUseCase;

/**
 * Callback for the order planning list use case
 */
class OrderPlanningCallback implements AsyncUseCase.UseCaseCallback<GetOrderPlanningListUseCase.GetOrderPlanningListResult> {

    final OrderPlanningPresenter presenter;

    OrderPlanningCallback(OrderPlanningPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetOrderPlanningListUseCase.GetOrderPlanningListResult result) {
        presenter.view.hideProgress();

        // Assumes getPlanning and getItems are non-null; zero items takes the showEmpty branch.
        if (result.getPlanning().getItems().size() > 0) {
            presenter.view.showOrders(result.getPlanning().getItems());
        } else {
            presenter.view.showEmpty();
        }
    }

    @Override
    public void onError(String errorMsg, Integer errorCode) {
        presenter.view.showError(errorMsg);
        presenter.view.hideProgress();
    }
}
