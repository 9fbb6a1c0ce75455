/*
 * Saves a non-null order type categories response, records it against its OrderTypeStamp and then
 * notifies the listener. On failure it refreshes that stamp's timestamp before forwarding the
 * error.
 */
package app.cache.sync;

import app.api.response.TypesResponse;
import app.cache.entity.OrderTypeStamp;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class OrderTypeCategoriesForwardingCallback implements ApiCallbacks.TypesListener {

    final RequestThrottler client;
    final OrderTypeStamp request;
    final ApiCallbacks.TypesListener listener;

    OrderTypeCategoriesForwardingCallback(RequestThrottler client,
                                          OrderTypeStamp request,
                                          ApiCallbacks.TypesListener listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(TypesResponse data) {
        // Saving comes before recordResponse, so if the save throws, nothing is recorded and the
        // listener is never called.
        if (data != null) {
            ((LocalDataSource) client.cache).saveOrderTypeCategories(data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        client.refreshTimestamp(request);
        listener.onError(reason);
    }
}
