/*
 * Stores each page of products against its ProductStamp and forwards it, but records the response
 * only when the requested page equals the reported page count. Errors refresh the stamp's
 * timestamp and are then forwarded.
 */
package app.cache.sync;

import app.api.response.ProductsPage;
import app.cache.entity.ProductStamp;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class ProductsPageForwardingCallback implements ApiCallbacks.ProductsCallback {

    final RequestThrottler client;
    final ProductStamp request;
    final ApiCallbacks.ProductsCallback listener;

    ProductsPageForwardingCallback(RequestThrottler client,
                                   ProductStamp request,
                                   ApiCallbacks.ProductsCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    /**
     * Expects a non-null page: data is used here without the null check the other callbacks make.
     */
    @Override
    public void onResult(ProductsPage data) {
        ((LocalDataSource) client.cache).saveProducts(request, data);
        // the stamp is only written once the last page has arrived
        if (request.getPage().equals(data.getPages())) {
            // For example, when getPages() reports 3, pages 1 and 2 are only saved, and page 3 is
            // both saved and recorded.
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
