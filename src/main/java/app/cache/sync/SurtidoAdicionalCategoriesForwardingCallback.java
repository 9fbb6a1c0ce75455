/*
 * Persists a non-null type filter response through saveOrderTypeCategoriesSurtidoAdicional,
 * records it against the SurtidoStamp and then forwards it. An error first refreshes that stamp's
 * timestamp and then reaches the listener.
 */
package app.cache.sync;

import app.api.response.TypeFilterResponse;
import app.cache.entity.SurtidoStamp;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class SurtidoAdicionalCategoriesForwardingCallback implements ApiCallbacks.TypeFilterCallback {

    final RequestThrottler client;
    final SurtidoStamp request;
    final ApiCallbacks.TypeFilterCallback listener;

    SurtidoAdicionalCategoriesForwardingCallback(RequestThrottler client,
                                                 SurtidoStamp request,
                                                 ApiCallbacks.TypeFilterCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(TypeFilterResponse data) {
        // A null response reaches the listener without any write, and recordResponse is not called
        // for the stamp.
        if (data != null) {
            ((LocalDataSource) client.cache).saveOrderTypeCategoriesSurtidoAdicional(data);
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
