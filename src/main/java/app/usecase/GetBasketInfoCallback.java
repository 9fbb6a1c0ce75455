package app.usecase;

import app.api.response.OrderSummary;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Delivers an OrderSummary from the basket info listener as a GetBasketInfoUseCase.Result. A
 * failure goes to handleFailure with the service.
 */
class GetBasketInfoCallback implements ApiCallbacks.BasketInfoListener {

    final GetBasketInfoUseCase useCase;

    GetBasketInfoCallback(GetBasketInfoUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(OrderSummary response) {
        AppLog.logInfo("GetBasketInfoUC", "onGetBasketInfoSuccess");
        this.useCase.getCallback().onSuccess(new GetBasketInfoUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetBasketInfoUC", "onGetBasketInfoFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
