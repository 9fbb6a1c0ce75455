package app.cache.sync;

import app.api.response.LiquidationsResponse;
import app.cache.entity.StoreStamp;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback de {@link RequestThrottler#updateStocks} que persiste las liquidaciones recibidas.
 */
class CacheSavingWaCallback implements ApiCallbacks.UpdateStocksListener {

    private final ApiCallbacks.UpdateStocksListener callback;
    private final StoreStamp request;

    final RequestThrottler owner;

    CacheSavingWaCallback(RequestThrottler owner, StoreStamp request, ApiCallbacks.UpdateStocksListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    /**
     * There is no null check here. Whatever arrives, null included, goes to saveStockProducts and
     * then recordResponse before the listener is notified.
     */
    @Override
    public void onResult(LiquidationsResponse data) {
        ((LocalDataSource) owner.cache).saveStockProducts(request, data);
        owner.recordResponse(request, data);
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        // Errors reset this request's stamp first, then reach the listener.
        owner.refreshTimestamp(request);
        callback.onError(error);
    }

}
