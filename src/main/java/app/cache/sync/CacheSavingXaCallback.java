/*
 * Wraps a surtido-limits listener. Each result is saved to the cache for its request, recorded
 * with the throttler, and then forwarded. Each error first calls refreshTimestamp for the request,
 * then reaches the listener.
 */
package app.cache.sync;

import app.api.response.ProductLimits;
import app.cache.entity.StoreStampPriority;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateSurtidoAdicional} que persiste los límites de stock del surtido.
 */
class CacheSavingXaCallback implements ApiCallbacks.UpdateSurtidoAdicionalListener {

    private final ApiCallbacks.UpdateSurtidoAdicionalListener callback;
    private final StoreStampPriority request;

    final RequestThrottler owner;

    CacheSavingXaCallback(RequestThrottler owner, StoreStampPriority request,
                        ApiCallbacks.UpdateSurtidoAdicionalListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    /**
     * There is no null check, so a null ProductLimits still goes through saveSurtido and
     * recordResponse before forwarding.
     */
    @Override
    public void onResult(ProductLimits data) {
        ((LocalDataSource) owner.cache).saveSurtido(request, data);
        owner.recordResponse(request, data);
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        owner.refreshTimestamp(request);
        callback.onError(error);
    }

}
