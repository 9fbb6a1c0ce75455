/*
 * Routes a rate deletion's reply back into DeleteRateUseCase: success reaches the use case's
 * callback, and errors reach its handleFailure.
 */
package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class DeleteRateCallback
        implements ApiCallbacks.DeleteRateListener {

    final DeleteRateUseCase useCase;

    DeleteRateCallback(DeleteRateUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(boolean result) {
        AppLog.logInfo("DeleteRateUC", "onDeleteRateSuccess");
        // The boolean is wrapped unchanged, so a false reply still counts as success here.
        useCase.getCallback().onSuccess(new DeleteRateUseCase.DeleteRateResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("DeleteRateUC", "onDeleteRateFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
