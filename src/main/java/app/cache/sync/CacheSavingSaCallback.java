/*
 * Wraps a types listener so that a non-null types response is cached for the request's user and
 * recorded with the throttler before being forwarded. Null responses and errors reach the listener
 * unchanged.
 */
package app.cache.sync;

import app.api.response.TypesResponse;
import app.cache.entity.ShopAlert;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateActiveAlertsOrderType} que persiste los tipos de artículo recibidos.
 */
class CacheSavingSaCallback implements ApiCallbacks.TypesListener {

    private final ApiCallbacks.TypesListener callback;
    private final ShopAlert request;

    final RequestThrottler owner;

    CacheSavingSaCallback(RequestThrottler owner, ShopAlert request, ApiCallbacks.TypesListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(TypesResponse data) {
        // Types are stored by user name through saveOrderTypeAlerts, the same call
        // CacheSavingListCallback makes.
        if (data != null) {
            ((LocalDataSource) owner.cache).saveOrderTypeAlerts(request.getUserName(), data);
            owner.recordResponse(request, data);
        }

        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
