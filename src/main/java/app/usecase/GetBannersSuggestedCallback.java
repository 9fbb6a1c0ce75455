package app.usecase;

import app.api.response.ItemsResponse2;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Converts the suggested banners listener's ItemsResponse2 into a
 * GetBannersSuggestedUseCase.Result. A failure is forwarded to handleError together with the use
 * case's service.
 */
class GetBannersSuggestedCallback implements ApiCallbacks.BannersSuggestedListener {

    final GetBannersSuggestedUseCase useCase;

    GetBannersSuggestedCallback(GetBannersSuggestedUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(ItemsResponse2 response) {
        AppLog.logInfo("GetBannersSuggestedUC", "onGetBannersSuggestedSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new GetBannersSuggestedUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetBannersSuggestedUC", "onGetBannersSuggestedFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
