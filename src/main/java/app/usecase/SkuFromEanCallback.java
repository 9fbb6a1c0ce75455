/*
 * Adapts the EAN stock callback to GetSkuFromEanUseCase: a TextWithFlag result becomes
 * GetSkuFromEanUseCase.Result for the use case callback, and an error goes to handleFailure with
 * the use case's service, which on code 99 logs out first.
 */
package app.usecase;

import app.api.response.TextWithFlag;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class SkuFromEanCallback implements ApiCallbacks.EanStockCallback {

    final GetSkuFromEanUseCase useCase;

    SkuFromEanCallback(GetSkuFromEanUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TextWithFlag response) {
        AppLog.logInfo("GetSkuFromEanUC", "onGetSkuFromEanSuccess");
        useCase.getCallback().onSuccess( new GetSkuFromEanUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetSkuFromEanUC", "onGetSkuFromEanFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
