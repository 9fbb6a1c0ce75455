package app.usecase;

import app.api.response.OrdersPage;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Reports an OrdersPage as an AddToBasket.Result. A failure goes to handleError together with the
 * use case's gateway field rather than a service field.
 */
class UpdateHistoryOrdersCallback implements ApiCallbacks.UpdateHistoryOrdersListener {

    final AddToBasket useCase;

    UpdateHistoryOrdersCallback(AddToBasket useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(OrdersPage response) {
        AppLog.logInfo("UpdateHistoryOrdersUC", "onUpdateHistoryOrdersSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new AddToBasket.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("UpdateHistoryOrdersUC", "onUpdateHistoryOrdersFailure");
        this.useCase.handleError(error, this.useCase.gateway);
    }
}
