/*
 * Adapts the categories listener to UpdateClassificationsUseCase: a CategoriesResponse result
 * becomes the use case's Result for its callback, and an error goes to handleFailure with the use
 * case's throttler, so a code-99 logout is issued through the throttler rather than an api field.
 */
package app.usecase;

import app.api.response.CategoriesResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateClassificationsCallback implements ApiCallbacks.CategoriesListener {

    final UpdateClassificationsUseCase useCase;

    UpdateClassificationsCallback(UpdateClassificationsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(CategoriesResponse response) {
        AppLog.logInfo("UpdateBannerClasificationsUC", "onUpdateBannerClasificationsSuccess");
        useCase.getCallback().onSuccess( new UpdateClassificationsUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateBannerClasificationsUC", "onUpdateBannerClasificationsFailure");
        useCase.handleFailure(h, useCase.throttler);
    }
}
