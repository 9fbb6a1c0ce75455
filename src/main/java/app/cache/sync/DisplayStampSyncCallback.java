/*
 * Sits between the remote display update and the caller's listener. A non-null answer is written
 * into the LocalDataSource reached through the owner's cache and recorded under the request stamp
 * before the caller hears of it. A failure refreshes that stamp's timestamp and is then passed on.
 */
package app.cache.sync;

import app.api.response.ItemsResponse;
import app.cache.entity.DisplayStamp;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback of {@link RequestThrottler#updateDisplays} that stores the received displays and
 * records their timestamp.
 */
class DisplayStampSyncCallback implements ApiCallbacks.UpdateDisplaysListener {

    private final ApiCallbacks.UpdateDisplaysListener callback;
    private final DisplayStamp request;

    final RequestThrottler owner;

    DisplayStampSyncCallback(RequestThrottler owner, DisplayStamp request, ApiCallbacks.UpdateDisplaysListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(ItemsResponse data) {
        // A null answer skips both cache writes but is still forwarded as null.
        if (data != null) {
            ((LocalDataSource) owner.cache).saveDisplays(request, data);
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
