package app.usecase;

import app.api.response.UserProfile;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Receives the api.response UserProfile on success and wraps it as the session in LoginResult.
 */
class LoginCallback
        implements ApiCallbacks.LoginListener {

    final LoginUseCase useCase;

    LoginCallback(LoginUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(UserProfile result) {
        AppLog.logInfo("LoginUC", "onLoginSuccess");
        useCase.getCallback().onResult(new LoginUseCase.LoginResult(result));
    }

    @Override
    public void onNoData() {
        AppLog.logInfo("LoginUC", "onNoData");
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("LoginUC", "onLoginFailure");
        // Failures pass the error wrapper and the service to the use case's handleError.
        useCase.handleError(h, useCase.service);
    }
}
