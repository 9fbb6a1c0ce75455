/*
 * Passes schedule results and errors on to the listener held by a RetryOnEmptyCallback.
 */
package app.cache.sync;

import app.api.response.ScheduleResponse;
import app.response.wrap.BaseWrapper;

/**
 * Reenvía al listener original los resultados recibidos; las respuestas nulas se ignoran.
 */
class ForwardingIterCallback implements ApiCallbacks.ScheduleCallback {

    final RetryOnEmptyCallback owner;

    ForwardingIterCallback(RetryOnEmptyCallback owner) {

        this.owner = owner;

    }

    @Override
    public void onResult(ScheduleResponse data) {
        // A null result is dropped, so the listener receives no call at all in that case.
        if (data != null) {
            owner.listener.onResult(data);
        }
    }

    @Override
    public void onError(BaseWrapper error) {

        owner.listener.onError(error);

    }

}
