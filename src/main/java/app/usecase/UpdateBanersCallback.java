package app.usecase;

import app.api.response.BannersResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Serves BannerListUseCase through UpdateBanersListener. The BannersResponse is wrapped in
 * BannerListResult.
 */
class UpdateBanersCallback
        implements ApiCallbacks.UpdateBanersListener {

    final BannerListUseCase useCase;

    UpdateBanersCallback(BannerListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(BannersResponse result) {
        AppLog.logInfo("UpdateBanersUC", "onUpdateBanersSuccess");
        useCase.getCallback().onResult(new BannerListUseCase.BannerListResult(result));
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("UpdateBanersUC", "onUpdateBanersFailure");
        // Uses BannerListUseCase's service field on failure.
        useCase.handleError(h, useCase.service);
    }
}
