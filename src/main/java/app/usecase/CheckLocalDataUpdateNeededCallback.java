/*
 * Completes CheckLocalDataUpdateNeededUseCase when checkLocalDataUpdateNeeded answers. The
 * listener is fetched with getCallback at reply time.
 */
package app.usecase;

import app.api.response.FlagResponse;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Logs, then wraps the FlagResponse from checkLocalDataUpdateNeeded in Result for the current
 * listener.
 */
class CheckLocalDataUpdateNeededCallback implements ApiCallbacks.CheckLocalDataUpdateNeededListener {

    /**
     * Source of the listener.
     */
    final CheckLocalDataUpdateNeededUseCase useCase;

    CheckLocalDataUpdateNeededCallback(CheckLocalDataUpdateNeededUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * No error handler is declared here, so no failure reaches handleFailure through this class.
     */
    @Override
    public void onResult(FlagResponse result) {
        AppLog.logInfo("CheckLocalDataUpdateNeededUC", "onCheckLocalDataUpdateNeededSuccess");
        useCase.getCallback().onSuccess(new CheckLocalDataUpdateNeededUseCase.Result(result));
    }
}
