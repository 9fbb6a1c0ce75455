/*
 * Wraps an advice callback so that a non-null AdviceResponse is stored through saveLegalAdvice and
 * recorded against its LegalNotice stamp before the listener runs. Errors bypass both the cache
 * and the timestamp.
 */
package app.cache.sync;

import app.api.response.AdviceResponse;
import app.cache.entity.LegalNotice;

import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

class LegalAdviceForwardingCallback implements ApiCallbacks.AdviceCallback {

    final RequestThrottler client;
    final LegalNotice request;
    final ApiCallbacks.AdviceCallback listener;

    LegalAdviceForwardingCallback(RequestThrottler client,
                                  LegalNotice request,
                                  ApiCallbacks.AdviceCallback listener) {
        this.client = client;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onResult(AdviceResponse data) {
        // The cast below requires client.cache to be a LocalDataSource; any other type throws
        // ClassCastException before the listener is reached.
        if (data != null) {
            ((LocalDataSource) client.cache).saveLegalAdvice(data);
            client.recordResponse(request, data);
        }
        listener.onResult(data);
    }

    @Override
    public void onError(BaseWrapper reason) {
        listener.onError(reason);
    }
}
