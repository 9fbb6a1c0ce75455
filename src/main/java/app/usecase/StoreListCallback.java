/*
 * Links the service's store list listener to StoreListUseCase. Each instance is bound to one use
 * case by its constructor. onResult and onError both log through AppLog before reaching that use
 * case's callback or its handleFailure, and the use case's service is passed along on failure.
 */
package app.usecase;

import app.api.response.ShopListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Maps the store list listener onto StoreListUseCase. Success wraps the ShopListResponse and
 * failure defers to handleFailure.
 */
class StoreListCallback
        implements ApiCallbacks.StoreListListener {

    final StoreListUseCase useCase;

    StoreListCallback(StoreListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ShopListResponse result) {
        AppLog.logInfo("StoreListUC", "onStoreListSuccess");
        useCase.getCallback().onSuccess(new StoreListUseCase.StoreListResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("StoreListUC", "onStoreListFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
