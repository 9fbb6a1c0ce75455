package app.cache.sync;

import app.api.response.CartResponse;
import app.api.response.ProductLimits;
import app.response.wrap.BaseWrapper;

/**
 * Paso final de {@link RequestThrottler#cancelSurtidoAdicionalOrder} que, tras refrescar los límites del surtido,
 * reenvía el carrito recibido al listener original.
 */
class ForwardingDCallback implements ApiCallbacks.UpdateSurtidoAdicionalListener {

    final CartResponse value;
    final FetchSyncCallback owner;

    ForwardingDCallback(FetchSyncCallback owner, CartResponse value) {

        this.owner = owner;
        this.value = value;

    }

    @Override
    public void onResult(ProductLimits data) {
        // The limits are dropped; the listener gets the cart captured in the previous step.
        owner.callback.onResult(value);
    }

    @Override
    public void onError(BaseWrapper error) {
        // Refresh errors are forwarded as errors of the whole call.
        owner.callback.onError(error);
    }

}
