/*
 * Receives the boolean outcome of ApiCallbacks.saveBasket for a SaveBasketUseCase, logs it, and
 * passes it to that use case's callback wrapped in a Result.
 */
package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

class SaveBasketCallback implements ApiCallbacks.BasketItemCallback {
    final SaveBasketUseCase useCase;

    SaveBasketCallback(SaveBasketUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(boolean value) {
        AppLog.logInfo("SetBasketItemUC", "onSetBasketItemSuccess");
        // The boolean from the gateway is passed to SaveBasketUseCase.Result unchanged.
        useCase.getCallback().onSuccess(new SaveBasketUseCase.Result(value));
    }
}
