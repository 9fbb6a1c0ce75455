/*
 * Loads the order planning for the session's store. It shows progress, builds the request and runs
 * the use case on the given executor, and OrderPlanningCallback reports the result back to view.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders;

import app.cache.entity.OrderPlanStore;
import app.session.SessionData;
import app.async.TaskExecutor;
import app.usecase.GetOrderPlanningListUseCase;

public class OrderPlanningPresenter implements OrderPlanningLoader {

    OrderPlanningView view;
    private TaskExecutor repository;
    private GetOrderPlanningListUseCase request;

    OrderPlanningPresenter(OrderPlanningView view,
                           TaskExecutor TaskExecutor,
                           GetOrderPlanningListUseCase request) {
        this.view = view;
        this.repository = TaskExecutor;
        this.request = request;
    }

    @Override
    public void loadOrders() {
        view.showProgress();
        // The store id is the current session's code. The local request hides the use case field,
        // so the call below must use this.request.
        OrderPlanStore request = new OrderPlanStore();
        request.setStoreId(SessionData.getInstance().getCode());

        GetOrderPlanningListUseCase.GetOrderPlanningListParams params = new GetOrderPlanningListUseCase.GetOrderPlanningListParams(request);
        // The callback holds this presenter to reach view once the result arrives.
        repository.execute(this.request, params, new OrderPlanningCallback(this));
    }
}
