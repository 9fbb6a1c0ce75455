/*
 * Turns gateway replies for UserProfileUC into outcomes. A UserContact is logged and delivered as
 * a Result to the use case's callback, and an error is logged and then passed with the use case's
 * gateway to failure handling.
 */
package app.usecase;

import app.api.response.UserContact;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UserProfileCallback implements ApiCallbacks.UserContactCallback {
    final UserProfileUC useCase;

    UserProfileCallback(UserProfileUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(UserContact c) {
        AppLog.logInfo("UserProfileUC", "onUserProfileSuccess");
        useCase.getCallback().onSuccess(new UserProfileUC.Result(c));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UserProfileUC", "onUserProfileFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
