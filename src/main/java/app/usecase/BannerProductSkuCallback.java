/*
 * Adapts the banner product SKU listener to BannerProductSkuUseCase: a TextFlagBase result is
 * wrapped in the use case's Result and sent to its callback; an error goes to handleFailure, which
 * on code 99 logs out through the use case's api first.
 */
package app.usecase;

import app.api.response.TextFlagBase;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class BannerProductSkuCallback implements ApiCallbacks.BannerProductSkuListener {

    final BannerProductSkuUseCase useCase;

    BannerProductSkuCallback(BannerProductSkuUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TextFlagBase response) {
        AppLog.logInfo("GetBannerProductSkuUC", "onGetBannerProductSkuSuccess");
        useCase.getCallback().onSuccess( new BannerProductSkuUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetBannerProductSkuUC", "onGetBannerProductSkuFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
