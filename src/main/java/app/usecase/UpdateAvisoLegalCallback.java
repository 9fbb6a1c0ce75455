package app.usecase;

import app.api.response.AdviceResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Completes an update of the legal notice. Success wraps the AdviceResponse in
 * UpdateAvisoLegalResult, and failure goes to handleError with the service.
 */
class UpdateAvisoLegalCallback
        implements ApiCallbacks.UpdateAvisoLegalListener {

    final UpdateAvisoLegalUseCase useCase;

    UpdateAvisoLegalCallback(UpdateAvisoLegalUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(AdviceResponse result) {
        AppLog.logInfo("UpdateAvisoLegalUC", "onUpdateAvisoLegalSuccess");
        useCase.getCallback().onResult(new UpdateAvisoLegalUseCase.UpdateAvisoLegalResult(result));
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("UpdateAvisoLegalUC", "onUpdateAvisoLegalFailure");
        useCase.handleError(h, useCase.service);
    }
}
