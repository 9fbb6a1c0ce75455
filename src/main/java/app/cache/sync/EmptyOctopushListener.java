/*
 * Implements the push SDK's ResultListener with empty bodies, so both success and any ApiError are
 * dropped without side effects.
 */
package app.cache.sync;

import es.braratra.octopush.ApiError;
import es.braratra.octopush.ResultListener;

class EmptyOctopushListener implements ResultListener {

    final RequestThrottler client;

    EmptyOctopushListener(RequestThrottler client) {
        this.client = client;
    }

    @Override
    public void onSuccess() {
        // no-op
    }

    @Override
    public void onError(ApiError error) {
        // no-op
    }
}
