/*
 * Completes GetOrderTypeCategoriesSurtidoAdicionalUseCase when the service answers through its
 * SurtidoAdicionalCategoriesListener. A TypeSummaryResponse, rather than the TypesListResponse
 * that GetOrderTypeCategoriesCallback handles, becomes the use case's result and reaches its
 * callback. An error wrapper is handed, along with the use case's service, to handleFailure.
 */
package app.usecase;

import app.api.response.TypeSummaryResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetOrderTypeCategoriesSurtidoAdicionalCallback
        implements ApiCallbacks.SurtidoAdicionalCategoriesListener {

    final GetOrderTypeCategoriesSurtidoAdicionalUseCase useCase;

    GetOrderTypeCategoriesSurtidoAdicionalCallback(GetOrderTypeCategoriesSurtidoAdicionalUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypeSummaryResponse result) {
        AppLog.logInfo("GetOrderTypeCategoriesSurtidoAdicionalUC", "onGetOrderTypeCategoriesSurtidoAdicionalSuccess");
        useCase.getCallback().onSuccess(new GetOrderTypeCategoriesSurtidoAdicionalUseCase.GetOrderTypeCategoriesSurtidoAdicionalResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetOrderTypeCategoriesSurtidoAdicionalUC", "onGetOrderTypeCategoriesSurtidoAdicionalFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
