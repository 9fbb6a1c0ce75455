package app.usecase;

import app.api.response.PingResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;

/**
 * Passes the basket reply to GetBasketUseCase wrapped in Result, or the failure to
 * handleFailure. Nothing is logged.
 */
class BasketCallback implements ApiCallbacks.PingListener {
    final GetBasketUseCase useCase;

    BasketCallback(GetBasketUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(PingResponse result) {
        useCase.getCallback().onSuccess(new GetBasketUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        useCase.handleFailure(result, useCase.api);
    }
}
