package app.usecase;

import app.api.response.TypesResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Reports the update of active alert order types through TypesListener. Wraps
 * the TypesResponse in the use case's result.
 */
class UpdateActiveAlertsOrderTypeCallback
        implements ApiCallbacks.TypesListener {

    final UpdateActiveAlertsOrderTypeUseCase useCase;

    UpdateActiveAlertsOrderTypeCallback(UpdateActiveAlertsOrderTypeUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypesResponse result) {
        AppLog.logInfo("UpdateActiveAlertsOrderTypeUseCase", "onUpdateOrderTypeCategoriesSuccess");
        useCase.getCallback().onSuccess(new UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateActiveAlertsOrderTypeUseCase", "onUpdateOrderTypeCategoriesFailure");
        // Follows the same failure route as the other callbacks: the wrapper and service go to
        // handleFailure.
        useCase.handleFailure(h, useCase.service);
    }
}
