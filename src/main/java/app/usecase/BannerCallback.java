/*
 * Adapts the banner API listener to GetBannerUseCase: a result is wrapped in
 * GetBannerUseCase.Result and passed to the use case callback, and an error goes to handleFailure
 * with the use case's service as the logout target.
 */
package app.usecase;

import app.api.response.BannerHolder;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class BannerCallback implements ApiCallbacks.BannerListener {

    final GetBannerUseCase useCase;

    BannerCallback(GetBannerUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(BannerHolder response) {
        AppLog.logInfo("GetBannerUC", "onGetBannerSuccess");
        useCase.getCallback().onSuccess( new GetBannerUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetBannerUC", "onGetBannerFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
