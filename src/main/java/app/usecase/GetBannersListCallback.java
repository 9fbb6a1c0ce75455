package app.usecase;

import app.api.response.BannerMapResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Final stage of the banner list flow. Delivers the BannerMapResponse as a Result, or routes a
 * failure to handleFailure with the use case's service.
 */
class GetBannersListCallback implements ApiCallbacks.BannersCallback {

    final GetBannersListUseCase useCase;

    GetBannersListCallback(GetBannersListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(BannerMapResponse response) {
        AppLog.logInfo("GetBannersListUC", "onGetBannersListSuccess");
        this.useCase.getCallback().onSuccess(new GetBannersListUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetBannersListUC", "onGetBannersListFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
