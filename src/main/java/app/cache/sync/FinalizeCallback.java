/*
 * Wraps the caller's listener for a displays order. On any result, even a null one, the cache's
 * updateDisplays runs with the request's store id and campaign list before the caller is notified,
 * so the caller sees the cache already changed. On an error nothing in the cache changes and the
 * error is forwarded.
 */
package app.cache.sync;

import app.api.response.ReceiptResponse;
import app.cache.entity.CampaignList;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Callback of {@link RequestThrottler#placeDisplaysOrder} that, once the order is accepted, marks
 * the ordered displays in the cache.
 */
class FinalizeCallback implements ApiCallbacks.PlaceDisplaysOrderListener {

    private final ApiCallbacks.PlaceDisplaysOrderListener callback;
    private final CampaignList request;

    final RequestThrottler owner;

    FinalizeCallback(RequestThrottler owner, CampaignList request, ApiCallbacks.PlaceDisplaysOrderListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(ReceiptResponse data) {
        ((LocalDataSource) owner.cache).updateDisplays(request.getStoreId(), request.getCampaigns());
        callback.onResult(data);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
