package app.usecase;

import app.api.response.FaqsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Bridges the FAQ update listener to UpdateFaqsUseCase. A FaqsResponse becomes a Result, and a
 * failure goes to handleFailure with the service.
 */
class UpdateFaqsCallback implements ApiCallbacks.FaqsCallback {

    final UpdateFaqsUseCase useCase;

    UpdateFaqsCallback(UpdateFaqsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(FaqsResponse response) {
        AppLog.logInfo("UpdateFaqsUC", "onUpdateFaqsSuccess");
        this.useCase.getCallback().onSuccess(new UpdateFaqsUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("UpdateFaqsUC", "onUpdateFaqsFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
