package app.usecase;

import app.api.response.FaqsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Bridges the FAQ update listener to UpdateFaqsUseCase. A FaqsResponse becomes a Result, and a
 * failure goes to handleError with the service.
 */
class UpdateFaqsCallback implements ApiCallbacks.UpdateFaqsListener {

    final UpdateFaqsUseCase useCase;

    UpdateFaqsCallback(UpdateFaqsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(FaqsResponse response) {
        AppLog.logInfo("UpdateFaqsUC", "onUpdateFaqsSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new UpdateFaqsUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("UpdateFaqsUC", "onUpdateFaqsFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
