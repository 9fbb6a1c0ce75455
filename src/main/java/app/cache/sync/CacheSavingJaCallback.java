package app.cache.sync;

import app.api.response.CategoriesResponse;
import app.cache.entity.BannerCategory;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateBannerClassifications} que persiste las categorías de banner recibidas.
 */
class CacheSavingJaCallback implements ApiCallbacks.CategoriesListener {

    private final ApiCallbacks.CategoriesListener callback;
    private final BannerCategory request;

    final RequestThrottler owner;

    CacheSavingJaCallback(RequestThrottler owner, BannerCategory request, ApiCallbacks.CategoriesListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(CategoriesResponse data) {
        // Categories are saved without the request, which is used only for recordResponse. Null
        // responses skip both steps and are still forwarded.
        if (data != null) {
            ((LocalDataSource) owner.cache).saveBanerClasifications(data);
            owner.recordResponse(request, data);
        }

        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        // Errors are forwarded unchanged, with no cache change.
        callback.onError(error);
    }

}
