package app.usecase;

import app.api.response.BannerMapResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Final stage of the banner list flow. Delivers the BannerMapResponse as a Result, or routes a
 * failure to handleError with the use case's service.
 */
class GetBannersListCallback implements ApiCallbacks.BannersCallback {

    final GetBannersListUseCase useCase;

    GetBannersListCallback(GetBannersListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(BannerMapResponse response) {
        AppLog.logInfo("GetBannersListUC", "onGetBannersListSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new GetBannersListUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetBannersListUC", "onGetBannersListFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
