/*
 * Reports the setBannerAsViewed outcome to SetBannerAsViewedUseCase. A SyncResponse is wrapped in
 * Result for the listener current at reply time.
 */
package app.usecase;

import app.api.response.SyncResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class SetBannerAsViewedCallback implements ApiCallbacks.SetBannerAsViewedListener {

    final SetBannerAsViewedUseCase useCase;

    SetBannerAsViewedCallback(SetBannerAsViewedUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SyncResponse result) {
        AppLog.logInfo("SetBannerAsViewedUC", "onSetBannerAsViewedSuccess");
        useCase.getCallback().onSuccess(new SetBannerAsViewedUseCase.Result(result));
    }

    /**
     * Unlike the sibling callbacks, this does not call handleFailure. The BaseWrapper is ignored
     * and the listener's onError gets two nulls, so that listener must accept null arguments.
     */
    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("SetBannerAsViewedUC", "onSetBannerAsViewedFailure");
        // The failure is passed on without any error details
        useCase.getCallback().onError(null, null);
    }
}
