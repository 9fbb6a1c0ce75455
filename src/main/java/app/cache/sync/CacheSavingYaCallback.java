/*
 * Wraps a truck-planning listener so that a non-null planning wrapper is saved for its truck
 * request and recorded with the throttler before being forwarded. A null response skips both steps
 * and is still forwarded.
 */
package app.cache.sync;

import app.api.response.PlanningWrapper;
import app.cache.entity.TruckStore;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateTruckPlanningList} que persiste los planeamientos de camión.
 */
class CacheSavingYaCallback implements ApiCallbacks.UpdateTruckPlanningListListener {

    private final ApiCallbacks.UpdateTruckPlanningListListener callback;
    private final TruckStore request;

    final RequestThrottler owner;

    CacheSavingYaCallback(RequestThrottler owner, TruckStore request,
                        ApiCallbacks.UpdateTruckPlanningListListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(PlanningWrapper data) {
        if (data != null) {
            ((LocalDataSource) owner.cache).saveTruckPlannings(request, data);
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
