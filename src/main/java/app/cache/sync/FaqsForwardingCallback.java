/*
 * Caches a non-null FAQ response through saveFaqs and records it against the Faq request before
 * forwarding it; errors are forwarded without touching any timestamp.
 */
package app.cache.sync;

import app.api.response.FaqsResponse;
import app.cache.entity.Faq;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class FaqsForwardingCallback implements ApiCallbacks.FaqsCallback {

    final RequestThrottler client;
    final Faq request;
    final ApiCallbacks.FaqsCallback listener;

    FaqsForwardingCallback(RequestThrottler client,
                           Faq request,
                           ApiCallbacks.FaqsCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(FaqsResponse data) {
        // Null skips both saving and recording, so no stamp is written, yet the listener is still
        // called with null.
        if (data != null) {
            ((LocalDataSource) client.cache).saveFaqs(data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
