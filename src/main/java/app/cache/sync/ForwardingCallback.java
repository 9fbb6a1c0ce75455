/*
 * Handles a home sections response: a non-null result is saved with its StoreSection request,
 * recorded, and then passed to the listener, while errors are only forwarded.
 */
package app.cache.sync;

import app.api.response.SectionsResponse;
import app.cache.entity.StoreSection;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class ForwardingCallback implements ApiCallbacks.SectionsCallback {

    final RequestThrottler client;
    final StoreSection request;
    final ApiCallbacks.SectionsCallback listener;

    ForwardingCallback(RequestThrottler client,
                       StoreSection request,
                       ApiCallbacks.SectionsCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(SectionsResponse data) {
        // Unlike the other save calls in these callbacks, saveHomeSections receives the
        // StoreSection request as well as the response.
        if (data != null) {
            ((LocalDataSource) client.cache).saveHomeSections(request, data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
