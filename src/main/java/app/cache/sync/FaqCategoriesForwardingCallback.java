/*
 * Wraps a category-groups callback. A non-null response is saved as FAQ categories and recorded
 * against its FaqCategory stamp, then handed to the listener. Errors go straight to the listener,
 * and unlike some sibling callbacks this one does not refresh the timestamp on failure.
 */
package app.cache.sync;

import app.api.response.CategoryGroupsResponse;
import app.cache.entity.FaqCategory;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class FaqCategoriesForwardingCallback implements ApiCallbacks.CategoryGroupsCallback {

    final RequestThrottler client;
    final FaqCategory request;
    final ApiCallbacks.CategoryGroupsCallback listener;

    FaqCategoriesForwardingCallback(RequestThrottler client,
                                    FaqCategory request,
                                    ApiCallbacks.CategoryGroupsCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(CategoryGroupsResponse data) {
        if (data != null) {
            ((LocalDataSource) client.cache).saveFaqCategories(data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
