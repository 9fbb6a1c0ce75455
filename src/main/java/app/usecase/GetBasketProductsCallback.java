package app.usecase;

import app.api.response.EmptyResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Wraps the EmptyResponse from the basket products listener in a GetBasketProductsUseCase.Result.
 * A failure is handed to handleFailure with the use case's service.
 */
class GetBasketProductsCallback implements ApiCallbacks.BasketProductsListener {

    final GetBasketProductsUseCase useCase;

    GetBasketProductsCallback(GetBasketProductsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(EmptyResponse response) {
        AppLog.logInfo("GetBasketProductsUC", "onGetBasketProductsSuccess");
        this.useCase.getCallback().onSuccess(new GetBasketProductsUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetBasketProductsUC", "onGetBasketProductsFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
