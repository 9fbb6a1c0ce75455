/*
 * Ends a login attempt for LoginUseCase. A UserProfile reply becomes a LoginResult for the use
 * case's callback. An error wrapper, or an empty reply, goes to handleFailure with the use case's
 * service.
 */
package app.usecase;

import app.api.response.UserProfile;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

import com.dia.comercial.franquicias.R;

class LoginCallback
        implements ApiCallbacks.UserProfileCallback {

    final LoginUseCase useCase;

    LoginCallback(LoginUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(UserProfile result) {
        AppLog.logInfo("LoginUC", "onLoginSuccess");
        useCase.getCallback().onSuccess(new LoginUseCase.LoginResult(result));
    }

    @Override
    public void onEmpty() {
        AppLog.logInfo("LoginUC", "onNoData");
        // An empty reply is treated as a failure: a BaseWrapper is built from the localized
        // no_data string resource, with null as its second argument.
        useCase.handleFailure(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data), null), useCase.service);
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("LoginUC", "onLoginFailure");
        // Failures pass the error wrapper and the service to the use case's handleFailure.
        useCase.handleFailure(h, useCase.service);
    }
}
