package app.usecase;

import app.api.response.OrderResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Receives the detail of one past order and forwards it as GetHistoryOrderDetailUseCase.Result.
 * Failures go through handleFailure with the use case's api.
 */
class GetHistoryOrderDetailCallback implements ApiCallbacks.OrderDetailCallback {

    final GetHistoryOrderDetailUseCase useCase;

    GetHistoryOrderDetailCallback(GetHistoryOrderDetailUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(OrderResponse result) {
        AppLog.logInfo("GetHistoryOrderDetailUC", "onGetHistoryOrderDetailSuccess");
        useCase.getCallback().onSuccess(new GetHistoryOrderDetailUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("GetHistoryOrderDetailUC", "onGetHistoryOrderDetailFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
