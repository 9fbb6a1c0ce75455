/*
 * Wraps a banner-subscription listener so that a true result first updates the subscription entry
 * for the request's banner id in the local cache and then reaches the wrapped listener. False
 * results and errors pass straight through with no cache change.
 */
package app.cache.sync;

import app.cache.entity.BannerRef;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#bannerSubscription} que marca el banner como no suscrito
 * en caché si la tienda respondió con éxito.
 */
class CacheClearBooleanCallback implements ApiCallbacks.BannerSubscriptionListener {

    private final ApiCallbacks.BannerSubscriptionListener callback;
    private final BannerRef request;

    final RequestThrottler owner;

    CacheClearBooleanCallback(RequestThrottler owner, BannerRef request,
                            ApiCallbacks.BannerSubscriptionListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(boolean data) {

        // The cache is written before forwarding, so the listener already sees the update;
        // owner.cache must be a LocalDataSource or the cast throws ClassCastException.
        if (data) {
            ((LocalDataSource) owner.cache).updateBannerSubscription(request.getBannerId());
        }

        callback.onResult(data);

    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }

}
