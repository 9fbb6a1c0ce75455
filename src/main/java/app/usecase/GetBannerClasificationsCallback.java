/*
 * Adapts the service's banner classifications listener to GetBannerClasificationsUseCase. Each
 * result or error is logged first; a result is then wrapped and passed to the use case's callback,
 * while an error goes through the use case's failure handling.
 */
package app.usecase;

import app.cache.entity.ResponseList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * On failure it hands the use case's ApiCallbacks to handleFailure.
 */
class GetBannerClasificationsCallback
        implements ApiCallbacks.BannerClassificationsListener {

    final GetBannerClasificationsUseCase useCase;

    GetBannerClasificationsCallback(GetBannerClasificationsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ResponseList result) {
        AppLog.logInfo("GetBannerClasificationsUC", "onGetBannerClasificationsSuccess");
        // The ResponseList is wrapped unchanged, and getCallback() must return a callback by the
        // time the service answers.
        useCase.getCallback().onSuccess(new GetBannerClasificationsUseCase.GetBannerClasificationsResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetBannerClasificationsUC", "onGetBannerClasificationsFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
