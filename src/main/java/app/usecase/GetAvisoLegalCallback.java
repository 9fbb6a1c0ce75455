package app.usecase;

import app.api.response.LegalAdviceResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * On success, wraps a LegalAdviceResponse into GetAvisoLegalResult. On failure, hands the wrapper
 * and the use case's service to handleError.
 */
class GetAvisoLegalCallback
        implements ApiCallbacks.AvisoLegalListener {

    final GetAvisoLegalUseCase useCase;

    GetAvisoLegalCallback(GetAvisoLegalUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(LegalAdviceResponse result) {
        AppLog.logInfo("GetAvisoLegalUC", "onGetAvisoLegalSuccess");
        useCase.getCallback().onResult(new GetAvisoLegalUseCase.GetAvisoLegalResult(result));
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("GetAvisoLegalUC", "onGetAvisoLegalFailure");
        useCase.handleError(h, useCase.service);
    }
}
