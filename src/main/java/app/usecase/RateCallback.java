/*
 * Adapts the rate listener to RateUseCase: a DateRangeFilter result becomes RateUseCase.Result for
 * the use case callback, and an error is routed through handleFailure with the use case's api.
 */
package app.usecase;

import app.api.response.DateRangeFilter;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class RateCallback implements ApiCallbacks.RateListener {

    final RateUseCase useCase;

    RateCallback(RateUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(DateRangeFilter response) {
        AppLog.logInfo("GetRateUC", "onGetRateSuccess");
        useCase.getCallback().onSuccess( new RateUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetRateUC", "onGetRateFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
