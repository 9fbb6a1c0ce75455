/*
 * Completes SaveBasketOrderUseCase once saveBasketOrder answers through the SaveOrderListener
 * interface. The listener is fetched with getCallback at reply time.
 */
package app.usecase;

import app.api.response.LogoutResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Turns the save-basket-order reply into SaveBasketOrderUseCase.Result. Failures go to the use
 * case's handleFailure with its api.
 */
class SaveBasketOrderCallback implements ApiCallbacks.SaveOrderListener {

    /**
     * Supplies both the listener and the api used for failures.
     */
    final SaveBasketOrderUseCase useCase;

    SaveBasketOrderCallback(SaveBasketOrderUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * The reply arrives typed as LogoutResponse and is wrapped unchanged.
     */
    @Override
    public void onResult(LogoutResponse result) {
        AppLog.logInfo("SaveBasketOrderUC", "onSaveBasketOrderSuccess");
        useCase.getCallback().onSuccess(new SaveBasketOrderUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("SaveBasketOrderUC", "onSaveBasketOrderFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
