/*
 * First stage of a two-step chain. When the place-order call answers, it builds a limits request
 * for the same store and asks the throttler to update the additional assortment, passing a
 * ForwardingXaCallback that holds the confirmation. The original listener gets the confirmation
 * only after that second call returns, and errors from either call reach it.
 */
package app.cache.sync;

import app.cache.entity.StoreSkuFilter;
import app.cache.entity.StoreStampPriority;
import app.api.response.ConfirmationResponse;
import app.data.local.LocalDataSource;
import app.response.wrap.BaseWrapper;

/**
 * Paso intermedio de {@link RequestThrottler#placeSurtidoAdicionalOrder} que, en caso de éxito, refresca los
 * límites del surtido adicional antes de notificar el resultado final.
 */
class FetchAdditionalCallback implements ApiCallbacks.PlaceSurtidoAdicionalOrderListener {

    private final StoreSkuFilter request;
    /**
     * Package-visible so that ForwardingXaCallback can deliver the final result or error to it.
     */
    final ApiCallbacks.PlaceSurtidoAdicionalOrderListener callback;

    final RequestThrottler owner;

    FetchAdditionalCallback(RequestThrottler owner, StoreSkuFilter request,
                          ApiCallbacks.PlaceSurtidoAdicionalOrderListener callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    @Override
    public void onResult(ConfirmationResponse data) {

        StoreStampPriority limitRequest = new StoreStampPriority();
        // The refresh request uses criticality 0 and the cached "additional" timestamp for the
        // store; the result is not null-checked, so a null confirmation still triggers the
        // refresh.
        limitRequest.setCriticality(0);
        limitRequest.setStoreId(request.getStoreId());
        limitRequest.setTimestamp(((LocalDataSource) owner.cache).getTimestamp("additional", request.getStoreId()));
        owner.updateSurtidoAdicional(limitRequest, new ForwardingXaCallback(this, data));

    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }

}
