package app.usecase;

import app.api.response.PingResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;

/**
 * Passes the sendActiveAlerts reply to SendActiveAlertsUseCase wrapped in Result, or the failure to
 * handleFailure. Nothing is logged.
 */
class SendActiveAlertsCallback implements ApiCallbacks.PingListener {
    final SendActiveAlertsUseCase useCase;

    SendActiveAlertsCallback(SendActiveAlertsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(PingResponse result) {
        useCase.getCallback().onSuccess(new SendActiveAlertsUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        useCase.handleFailure(result, useCase.api);
    }
}
