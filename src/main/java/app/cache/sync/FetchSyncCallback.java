/*
 * First stage of the cancel chain. When the cancel call answers with a cart, it requests fresh
 * additional-assortment limits for the same store through the throttler. A ForwardingDCallback
 * carries the cart, so the original listener receives it only after the limits call finishes; a
 * failure in either call goes to its onError.
 */
package app.cache.sync;

import app.api.response.CartResponse;
import app.cache.entity.StoreSkuBatch;
import app.cache.entity.StoreStampPriority;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Paso intermedio de {@link RequestThrottler#cancelSurtidoAdicionalOrder} que, en caso de éxito, refresca los
 * límites del surtido adicional antes de notificar el resultado final.
 */
class FetchSyncCallback implements ApiCallbacks.CancelSurtidoAdicionalOrderListener {

    private final StoreSkuBatch request;
    /**
     * Package-visible so that ForwardingDCallback can reach the original listener.
     */
    final ApiCallbacks.CancelSurtidoAdicionalOrderListener callback;

    final RequestThrottler owner;

    FetchSyncCallback(RequestThrottler owner, StoreSkuBatch request,
                    ApiCallbacks.CancelSurtidoAdicionalOrderListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }


    @Override
    public void onResult(CartResponse data) {

        StoreStampPriority limitRequest = new StoreStampPriority();
        // Criticality 0 and the store's cached "additional" timestamp form the refresh request;
        // the cart is not checked, so even a null cart triggers it.
        limitRequest.setCriticality(0);
        limitRequest.setStoreId(request.getStoreId());
        limitRequest.setTimestamp(((LocalDataSource) owner.cache).getTimestamp("additional", request.getStoreId()));
        owner.updateSurtidoAdicional(limitRequest, new ForwardingDCallback(this, data));

    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }

}
