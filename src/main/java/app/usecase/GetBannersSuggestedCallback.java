package app.usecase;

import app.api.response.SuggestedBannersResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Converts the suggested banners listener's SuggestedBannersResponse into a
 * GetBannersSuggestedUseCase.Result. A failure is forwarded to handleFailure together with the use
 * case's service.
 */
class GetBannersSuggestedCallback implements ApiCallbacks.BannersSuggestedListener {

    final GetBannersSuggestedUseCase useCase;

    GetBannersSuggestedCallback(GetBannersSuggestedUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SuggestedBannersResponse response) {
        AppLog.logInfo("GetBannersSuggestedUC", "onGetBannersSuggestedSuccess");
        this.useCase.getCallback().onSuccess(new GetBannersSuggestedUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetBannersSuggestedUC", "onGetBannersSuggestedFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
