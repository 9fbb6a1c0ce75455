/*
 * Completes GetHistorySavedOrdersUseCase once getHistorySavedOrders replies, looking up the
 * listener through getCallback only at that moment.
 */
package app.usecase;

import app.api.response.ItemCountResponse;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Hands the ItemCountResponse from getHistorySavedOrders to the listener inside
 * GetHistorySavedOrdersUseCase.Result.
 */
class GetHistorySavedOrdersCallback implements ApiCallbacks.OrderCountCallback {

    /**
     * Supplies the listener.
     */
    final GetHistorySavedOrdersUseCase useCase;

    GetHistorySavedOrdersCallback(GetHistorySavedOrdersUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * Only the success path exists; the class declares no error handler.
     */
    @Override
    public void onResult(ItemCountResponse result) {
        AppLog.logInfo("GetHistorySavedOrdesrUC", "onGetHistorySavedOrdersSuccess");
        useCase.getCallback().onSuccess(new GetHistorySavedOrdersUseCase.Result(result));
    }
}
