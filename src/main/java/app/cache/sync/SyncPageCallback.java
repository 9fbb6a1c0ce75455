/*
 * Wraps the caller's history listener, which can be called once per page. Each non-null page is
 * saved to the cache and then forwarded, and errors refresh the request stamp's timestamp first.
 */
package app.cache.sync;

import app.api.response.OrdersPage;
import app.cache.entity.PurchaseHistory;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback of {@link RequestThrottler#updateHistoryOrders} that stores each received page of the
 * order history. The timestamp is recorded with the last page only.
 */
class SyncPageCallback implements ApiCallbacks.UpdateHistoryOrdersListener {

    private final ApiCallbacks.UpdateHistoryOrdersListener callback;
    private final PurchaseHistory request;

    final RequestThrottler owner;

    SyncPageCallback(RequestThrottler owner, PurchaseHistory request, ApiCallbacks.UpdateHistoryOrdersListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(OrdersPage data) {
        if (data != null) {
            ((LocalDataSource) owner.cache).saveOrderHistory(data);
            // Records only on the final page. Example: pages 3 with actual page 1 saves without
            // recording, and actual page 3 records; a null page count also records.
            if (data.getPages() == null || data.getPages().equals(data.getActualPage())) {
                owner.recordResponse(request, data);
            }
        }
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        owner.refreshTimestamp(request);
        callback.onError(error);
    }
}
