/*
 * Wraps the caller's listener for an order cancellation. On any result, even a null one, it calls
 * updateOrderStatus with the request's order id and note, and only then tells the caller. Errors
 * are forwarded untouched, with no cache or timestamp change.
 */
package app.cache.sync;

import app.api.response.ReviewResponse;
import app.cache.entity.CancelOrder;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback of {@link RequestThrottler#cancelAndDeleteOrder} that, once the change is accepted,
 * updates the order's status in the cached history.
 */
class ErrorWrappingCallback implements ApiCallbacks.CancelAndDeleteOrderListener {

    private final ApiCallbacks.CancelAndDeleteOrderListener callback;
    private final CancelOrder request;

    final RequestThrottler owner;

    ErrorWrappingCallback(RequestThrottler owner, CancelOrder request, ApiCallbacks.CancelAndDeleteOrderListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(ReviewResponse data) {
        ((LocalDataSource) owner.cache).updateOrderStatus(request.getOrderId(), request.getNote());
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
