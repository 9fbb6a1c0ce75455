package app.cache.sync;

import app.api.response.ConfirmationResponse;
import app.api.response.ProductLimits;
import app.response.wrap.BaseWrapper;

/**
 * Paso final de {@link RequestThrottler#placeSurtidoAdicionalOrder}: reenvía la respuesta de confirmación tras
 * refrescar los límites del surtido adicional.
 */
class ForwardingXaCallback implements ApiCallbacks.UpdateSurtidoAdicionalListener {

    final ConfirmationResponse value;
    final FetchAdditionalCallback owner;

    ForwardingXaCallback(FetchAdditionalCallback owner, ConfirmationResponse value) {

        this.owner = owner;
        this.value = value;

    }

    @Override
    public void onResult(ProductLimits data) {
        // The refreshed limits are discarded; the listener receives the confirmation captured in
        // the previous step.
        owner.callback.onResult(value);
    }

    @Override
    public void onError(BaseWrapper error) {
        // A failed limit refresh is reported as an error even though the order step succeeded.
        owner.callback.onError(error);
    }

}
