package app.usecase;

import app.cache.entity.ResponseList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Implements an ApiCallbacks listener even though its use case talks to a BannerDataSource. On
 * failure it therefore hands a BannerDataSource to handleError.
 */
class GetBannerClasificationsCallback2
        implements ApiCallbacks.BannerClasificationsListener {

    final GetBannerClasificationsUseCase useCase;

    GetBannerClasificationsCallback2(GetBannerClasificationsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(ResponseList result) {
        AppLog.logInfo("GetBannerClasificationsUC", "onGetBannerClasificationsSuccess");
        // Success wraps the ResponseList unchanged.
        useCase.getCallback().onResult(new GetBannerClasificationsUseCase.GetBannerClasificationsResult(result));
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("GetBannerClasificationsUC", "onGetBannerClasificationsFailure");
        useCase.handleError(h, useCase.service);
    }
}
