package app.usecase;

import app.api.response.LegalAdviceResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * On success, wraps a LegalAdviceResponse into GetAvisoLegalResult. On failure, hands the wrapper
 * and the use case's service to handleFailure.
 */
class GetAvisoLegalCallback
        implements ApiCallbacks.AvisoLegalListener {

    final GetAvisoLegalUseCase useCase;

    GetAvisoLegalCallback(GetAvisoLegalUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(LegalAdviceResponse result) {
        AppLog.logInfo("GetAvisoLegalUC", "onGetAvisoLegalSuccess");
        useCase.getCallback().onSuccess(new GetAvisoLegalUseCase.GetAvisoLegalResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetAvisoLegalUC", "onGetAvisoLegalFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
