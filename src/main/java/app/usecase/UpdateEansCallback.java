package app.usecase;

import app.api.response.AffectedSkusResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Bridges the service's UpdateEans listener to UpdateEansUseCase. A success is wrapped in a
 * Result, and a failure goes to the inherited handleFailure.
 */
class UpdateEansCallback implements ApiCallbacks.UpdateEansListener {

    final UpdateEansUseCase useCase;

    UpdateEansCallback(UpdateEansUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(AffectedSkusResponse response) {
        AppLog.logInfo("UpdateEansUC", "onUpdateEansSuccess");
        this.useCase.getCallback().onSuccess(new UpdateEansUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("UpdateEansUC", "onUpdateEansFailure");
        // The use case's own service is passed along with the error.
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
