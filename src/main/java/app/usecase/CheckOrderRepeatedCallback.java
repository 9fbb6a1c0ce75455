/*
 * Relays the checkOrderRepeated outcome to CheckOrderRepeatedUseCase. The listener from
 * getCallback, read at reply time, receives the wrapped NoticeResponse, and errors are passed on.
 */
package app.usecase;

import app.api.response.NoticeResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Forwards the NoticeResponse from checkOrderRepeated in Result. Failures go to handleFailure
 * with the use case's api.
 */
class CheckOrderRepeatedCallback implements ApiCallbacks.CheckOrderRepeatedListener {

    final CheckOrderRepeatedUseCase useCase;

    CheckOrderRepeatedCallback(CheckOrderRepeatedUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(NoticeResponse result) {
        AppLog.logInfo("CheckOrderRepeatedUC", "onCheckOrderRepeatedSuccess");
        useCase.getCallback().onSuccess(new CheckOrderRepeatedUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        // The log tag here is the callback's class name, while onResult uses the use-case tag, so
        // the two outcomes appear under different tags.
        AppLog.logInfo("CheckOrderRepeatedCallback", "onCheckOrderRepeatedFailure");
        useCase.handleFailure(result, useCase.api);
    }
}
