package app.usecase;

import app.api.response.BannerHolder;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * The banner response is wrapped in a Result on success; failures go to handleFailure with this
 * use case's api.
 */
class BannerCallback implements ApiCallbacks.BannerListener {

    final BannerUseCase useCase;

    BannerCallback(BannerUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onGetBannerSuccess(BannerHolder response) {
        AppLog.logInfo("GetBannerUC", "onGetBannerSuccess");
        useCase.getListener().onSuccess( new BannerUseCase.Result(response) );
    }

    @Override
    public void onGetBannerFailure(BaseWrapper h) {
        AppLog.logInfo("GetBannerUC", "onGetBannerFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
