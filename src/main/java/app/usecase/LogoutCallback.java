/*
 * Reports a logout outcome: the boolean from the gateway is logged and passed to LogoutUC's
 * callback inside a LogoutUC.Result.
 */
package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

class LogoutCallback implements ApiCallbacks.LogoutResultCallback {
    final LogoutUC useCase;

    LogoutCallback(LogoutUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(boolean value) {
        AppLog.logInfo("LogoutUC", "onLogoutSuccess");
        useCase.getCallback().onSuccess(new LogoutUC.Result(value));
    }
}
