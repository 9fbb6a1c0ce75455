/*
 * Wraps a subcategories callback. A non-null response is written to the LocalDataSource behind
 * client.cache and recorded against its CategoryStamp, and then it is handed to the listener. On
 * error the stamp's timestamp is refreshed before the error is passed on.
 */
package app.cache.sync;

import app.api.response.SubcategoriesResponse;
import app.cache.entity.CategoryStamp;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class CategoriesForwardingCallback implements ApiCallbacks.SubcategoriesCallback {

    final RequestThrottler client;
    final CategoryStamp request;
    final ApiCallbacks.SubcategoriesCallback listener;

    CategoriesForwardingCallback(RequestThrottler client,
                                 CategoryStamp request,
                                 ApiCallbacks.SubcategoriesCallback listener) {

        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(SubcategoriesResponse data) {
        // A null response skips both the cache write and the recording but still reaches the
        // listener, so listeners must cope with null themselves.
        if (data != null) {
            ((LocalDataSource) client.cache).saveCategories(data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        // This refresh happens only on the failure path; a successful result records the response
        // instead.
        client.refreshTimestamp(request);
        listener.onError(reason);
    }
}
