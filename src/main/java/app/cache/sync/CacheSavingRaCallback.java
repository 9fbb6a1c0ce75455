/*
 * Wraps a planning listener so that a non-null planning response is saved to the local cache for
 * its request and recorded with the owning throttler, then forwarded. A null response skips both
 * steps but is still forwarded.
 */
package app.cache.sync;

import app.api.response.PlanningResponse;
import app.cache.entity.OrderPlanning;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateOrderPlanningList} que persiste el planeamiento en caché cuando la
 * respuesta es válida.
 */
class CacheSavingRaCallback implements ApiCallbacks.PlanningListener {

    private final ApiCallbacks.PlanningListener callback;
    private final OrderPlanning request;

    final RequestThrottler owner;

    CacheSavingRaCallback(RequestThrottler owner, OrderPlanning request, ApiCallbacks.PlanningListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(PlanningResponse data) {

        if (data != null) {
            ((LocalDataSource) owner.cache).saveOrderPlannings(request, data);
            owner.recordResponse(request, data);
        }

        callback.onResult(data);

    }

    /**
     * Errors pass through without calling owner.refreshTimestamp.
     */
    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }

}
