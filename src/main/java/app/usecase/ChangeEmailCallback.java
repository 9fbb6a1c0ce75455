/*
 * Bridges the asynchronous changeEmail reply back to ChangeEmailUseCase. Success goes to the
 * listener returned by getCallback at the moment the reply arrives, and an error goes to
 * handleFailure together with the use case's api.
 */
package app.usecase;

import app.api.response.WishlistResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Wraps the change-email reply, a WishlistResponse, in ChangeEmailUseCase.Result before passing
 * it on.
 */
class ChangeEmailCallback implements ApiCallbacks.ChangeEmailListener {

    /**
     * Back-reference that supplies both the listener and the api used on failure.
     */
    final ChangeEmailUseCase useCase;

    ChangeEmailCallback(ChangeEmailUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(WishlistResponse result) {
        AppLog.logInfo("ChangeEmailUC", "onChangeEmailSuccess");
        useCase.getCallback().onSuccess(new ChangeEmailUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("ChangeEmailUC", "onLoginFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
