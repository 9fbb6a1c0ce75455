/*
 * Adapts the timestamp listener to TimestampUseCase: an AmountResponse result is wrapped in
 * TimestampUseCase.Result and passed to the use case callback. Only onResult is overridden here.
 */
package app.usecase;

import app.api.response.AmountResponse;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

class TimestampCallback implements ApiCallbacks.TimestampListener {

    final TimestampUseCase useCase;

    TimestampCallback(TimestampUseCase useCase) {
        this.useCase = useCase;
    }
    @Override
    public void onResult(AmountResponse response) {
        AppLog.logInfo("GetRemoteTimestampUC", "onGetTimestampSuccess");
        useCase.getCallback().onSuccess( new TimestampUseCase.Result(response) );
    }

}
