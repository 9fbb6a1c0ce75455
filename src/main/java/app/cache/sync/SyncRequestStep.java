package app.cache.sync;

import app.api.response.EmptyResponse;
import app.cache.entity.OrderRequest;
import app.data.order.Contact;
import app.response.wrap.BaseWrapper;

/**
 * Step of {@link RequestThrottler#updateProductOrder} with no request: sends the cached basket as
 * the store's order, scheduled (order mode 1) or automatic (0), with the contact when one is given.
 */
class SyncRequestStep implements ApiCallbacks.BasketProductsListener {

    private final Integer store;
    private final boolean allOrders;
    private final Contact contact;
    private final ApiCallbacks.EntityCallback callback;

    final RequestThrottler owner;

    SyncRequestStep(RequestThrottler owner, Integer store, boolean allOrders, Contact contact, ApiCallbacks.EntityCallback callback) {

        this.owner = owner;
        this.store = store;
        this.allOrders = allOrders;
        this.contact = contact;
        this.callback = callback;

    }

    @Override
    public void onResult(EmptyResponse basket) {
        OrderRequest request = new OrderRequest();
        request.setStoreId(store);
        request.setOrders(owner.toOrderItems(basket.getItems()));
        request.setOrderMode(allOrders ? 1 : 0);
        if (contact != null) {
            request.setClient(contact);
        }
        owner.remote.updateProductOrder(store, allOrders, request, contact, callback);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
