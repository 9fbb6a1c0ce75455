package app.usecase;

import app.api.response.AdviceResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Completes an update of the legal notice. Success wraps the AdviceResponse in
 * UpdateAvisoLegalResult, and failure goes to handleFailure with the service.
 */
class UpdateAvisoLegalCallback
        implements ApiCallbacks.AdviceCallback {

    final UpdateAvisoLegalUseCase useCase;

    UpdateAvisoLegalCallback(UpdateAvisoLegalUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(AdviceResponse result) {
        AppLog.logInfo("UpdateAvisoLegalUC", "onUpdateAvisoLegalSuccess");
        useCase.getCallback().onSuccess(new UpdateAvisoLegalUseCase.UpdateAvisoLegalResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateAvisoLegalUC", "onUpdateAvisoLegalFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
