/*
 * Receives the CompletedOrdersCallback answer for GetSavedOrdersUseCase. The listener is obtained
 * through getCallback at reply time, not when the request was sent.
 */
package app.usecase;

import app.api.response.SavedOrdersResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Wraps the SavedOrdersResponse in GetSavedOrdersUseCase.Result. Failure wrappers go to
 * handleFailure together with the use case's api.
 */
class GetSavedOrdersCallback implements ApiCallbacks.CompletedOrdersCallback {

    final GetSavedOrdersUseCase useCase;

    GetSavedOrdersCallback(GetSavedOrdersUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SavedOrdersResponse result) {
        // This success log line matches the one GetHistorySavedOrdersCallback writes, so logs
        // alone don't tell the two flows apart.
        AppLog.logInfo("GetHistorySavedOrdesrUC", "onGetHistorySavedOrdersSuccess");
        useCase.getCallback().onSuccess(new GetSavedOrdersUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("GetHistorySavedOrdersUC", "onGetHistorySavedOrdersFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
