/*
 * Relays a banner reply into BannerListUseCase: a BannersResponse becomes its Result for the use
 * case's callback, and an error goes to handleFailure with the use case's api field.
 */
package app.usecase;

import app.api.response.BannersResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateBanersCallback
        implements ApiCallbacks.BannersListener {

    final BannerListUseCase useCase;

    UpdateBanersCallback(BannerListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(BannersResponse result) {
        AppLog.logInfo("UpdateBanersUC", "onUpdateBanersSuccess");
        useCase.getCallback().onSuccess(new BannerListUseCase.Result(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateBanersUC", "onUpdateBanersFailure");
        // The use case's api field fills the service argument of handleFailure.
        useCase.handleFailure(h, useCase.api);
    }
}
