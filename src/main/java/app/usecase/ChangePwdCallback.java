/*
 * Routes the changePassword reply back to ChangePwdUseCase. A ProfileResponse is wrapped in Result
 * for the listener current at reply time, and a BaseWrapper error is passed to handleFailure with
 * the use case's api.
 */
package app.usecase;

import app.api.response.ProfileResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class ChangePwdCallback implements ApiCallbacks.ProfileCallback {

    final ChangePwdUseCase useCase;

    ChangePwdCallback(ChangePwdUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ProfileResponse result) {
        AppLog.logInfo("ChangePwdUC", "onChangePwdSuccess");
        useCase.getCallback().onSuccess(new ChangePwdUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("ChangePwdUC", "onLoginFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
