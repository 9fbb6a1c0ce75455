/*
 * Turns the reply to an active alert order types request into the outcome of
 * GetActiveAlertOrderTypeUseCase. A TypesListResponse is wrapped as the use case's result and sent
 * to its callback's onSuccess. An error wrapper goes to handleFailure along with the use case's
 * service.
 */
package app.usecase;

import app.api.response.TypesListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetActiveAlertOrderTypeCallback
        implements ApiCallbacks.OrderTypeCategoriesListener {

    final GetActiveAlertOrderTypeUseCase useCase;

    GetActiveAlertOrderTypeCallback(GetActiveAlertOrderTypeUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypesListResponse result) {
        AppLog.logInfo("GetActiveAlertOrderTypeUseCase", "onGetOrderTypeCategoriesSuccess");
        useCase.getCallback().onSuccess(new GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetActiveAlertOrderTypeUseCase", "onGetOrderTypeCategoriesFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
