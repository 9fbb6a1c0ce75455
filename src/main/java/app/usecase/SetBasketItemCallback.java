package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Receives a primitive boolean from setBasketItem and wraps it in Result after logging.
 */
class SetBasketItemCallback implements ApiCallbacks.SetBasketItemListener {

    final SetBasketItemUseCase useCase;

    SetBasketItemCallback(SetBasketItemUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(boolean result) {
        AppLog.logInfo("SetBasketItemUC", "onSetBasketItemSuccess");
        useCase.getCallback().onSuccess(new SetBasketItemUseCase.Result(result));
    }
}
