/*
 * Adapts the banner products listener to BannerProductsUseCase: a NotificationsResponse result is
 * wrapped in the use case's Result for its callback, and an error goes to handleFailure, which
 * logs out via the use case's api on code 99.
 */
package app.usecase;

import app.api.response.NotificationsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class BannerProductsCallback implements ApiCallbacks.BannerProductsListener {

    final BannerProductsUseCase useCase;

    BannerProductsCallback(BannerProductsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(NotificationsResponse response) {
        AppLog.logInfo("GetBannerProductsUC", "onGetBannerProductsSuccess");
        useCase.getCallback().onSuccess( new BannerProductsUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetBannerProductsUC", "onGetBannerProductsFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
