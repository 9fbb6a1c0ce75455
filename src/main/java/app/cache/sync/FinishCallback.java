/*
 * Wraps the caller's EAN update listener. A non-null answer is saved with saveEans under the
 * request stamp and recorded before forwarding. An error refreshes the stamp's timestamp before
 * the caller sees it.
 */
package app.cache.sync;

import app.api.response.AffectedSkusResponse;
import app.cache.entity.EanStamp;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback of {@link RequestThrottler#updateEans} that stores the received EANs and records their
 * timestamp.
 */
class FinishCallback implements ApiCallbacks.UpdateEansListener {

    private final ApiCallbacks.UpdateEansListener callback;
    private final EanStamp request;

    final RequestThrottler owner;

    FinishCallback(RequestThrottler owner, EanStamp request, ApiCallbacks.UpdateEansListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(AffectedSkusResponse data) {
        // Null answers skip saving and recording, yet the caller still receives the null.
        if (data != null) {
            ((LocalDataSource) owner.cache).saveEans(request, data);
            owner.recordResponse(request, data);
        }
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        owner.refreshTimestamp(request);
        callback.onError(error);
    }
}
