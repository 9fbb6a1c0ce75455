package app.cache.sync;

import app.api.response.BannersResponse;
import app.cache.entity.BannerStamp;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateBanners} que persiste las banners recibidas.
 */
class CacheSavingItemCallback implements ApiCallbacks.BannersListener {

    private final ApiCallbacks.BannersListener callback;
    private final BannerStamp request;

    final RequestThrottler owner;

    CacheSavingItemCallback(RequestThrottler owner, BannerStamp request, ApiCallbacks.BannersListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(BannersResponse data) {
        // A null response skips both the cache write and recordResponse but is still forwarded, so
        // the listener must handle null.
        if (data != null) {
            ((LocalDataSource) owner.cache).saveBanners(request, data);
            owner.recordResponse(request, data);
        }

        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        // The stamp for this request is reset before the error reaches the listener.
        owner.refreshTimestamp(request);
        callback.onError(error);
    }

}
