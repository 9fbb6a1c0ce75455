/*
 * Relays the service's reply for order type categories into GetOrderTypeCategoriesUseCase. A
 * TypesListResponse is wrapped as the use case's result and passed to its callback's onSuccess. An
 * error wrapper is passed with the use case's service to handleFailure, and every reply is logged
 * through AppLog first.
 */
package app.usecase;

import app.api.response.TypesListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetOrderTypeCategoriesCallback
        implements ApiCallbacks.OrderTypeCategoriesListener {

    final GetOrderTypeCategoriesUseCase useCase;

    GetOrderTypeCategoriesCallback(GetOrderTypeCategoriesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypesListResponse result) {
        AppLog.logInfo("GetOrderTypeCategoriesUC", "onGetOrderTypeCategoriesSuccess");
        useCase.getCallback().onSuccess(new GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetOrderTypeCategoriesUC", "onGetOrderTypeCategoriesFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
