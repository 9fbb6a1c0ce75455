package app.usecase;

import app.api.response.OrderHistoriesResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Delivers the order history as GetHistoryOrderUseCase.Result. On failure it hands the error
 * wrapper to the use case.
 */
class GetHistoryOrderCallback implements ApiCallbacks.OrdersCallback {

    final GetHistoryOrderUseCase useCase;

    GetHistoryOrderCallback(GetHistoryOrderUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(OrderHistoriesResponse result) {
        AppLog.logInfo("GetHistoryOrderUC", "onGetHistoryOrderSuccess");
        useCase.getCallback().onSuccess(new GetHistoryOrderUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("GetHistoryOrderUC", "onGetHistoryOrderFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
