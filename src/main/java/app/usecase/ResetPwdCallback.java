/*
 * Finishes ResetPwdUseCase when resetPwd replies. The DummyResponse is wrapped in Result for the
 * listener current at reply time, and a BaseWrapper error goes to handleFailure with the api.
 */
package app.usecase;

import app.api.response.DummyResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class ResetPwdCallback implements ApiCallbacks.DummyCallback {

    final ResetPwdUseCase useCase;

    ResetPwdCallback(ResetPwdUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(DummyResponse result) {
        AppLog.logInfo("ResetPwdUC", "onResetPwdSuccess");
        useCase.getCallback().onSuccess(new ResetPwdUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("ResetPwdUC", "onLoginFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
