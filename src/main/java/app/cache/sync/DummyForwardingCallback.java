/*
 * Passes a dummy response or error straight to the wrapped listener, with no local caching and no
 * timestamp bookkeeping.
 */
package app.cache.sync;

import app.api.response.DummyResponse;

import app.response.wrap.BaseWrapper;

class DummyForwardingCallback implements ApiCallbacks.DummyCallback {

    final RequestThrottler client;
    final ApiCallbacks.DummyCallback listener;

    DummyForwardingCallback(RequestThrottler client,
                            ApiCallbacks.DummyCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onResult(DummyResponse data) {
        // The data, including null, is forwarded unchanged.
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
