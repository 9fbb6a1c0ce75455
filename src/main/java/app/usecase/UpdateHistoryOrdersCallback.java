package app.usecase;

import app.api.response.OrdersPage;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Reports an OrdersPage as an UpdateHistoryOrdersUseCase.Result. A failure goes to handleFailure together with the
 * use case's gateway field rather than a service field.
 */
class UpdateHistoryOrdersCallback implements ApiCallbacks.UpdateHistoryOrdersListener {

    final UpdateHistoryOrdersUseCase useCase;

    UpdateHistoryOrdersCallback(UpdateHistoryOrdersUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(OrdersPage response) {
        AppLog.logInfo("UpdateHistoryOrdersUC", "onUpdateHistoryOrdersSuccess");
        this.useCase.getCallback().onSuccess(new UpdateHistoryOrdersUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("UpdateHistoryOrdersUC", "onUpdateHistoryOrdersFailure");
        this.useCase.handleFailure(error, this.useCase.gateway);
    }
}
