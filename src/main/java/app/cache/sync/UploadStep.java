/*
 * Turns the basket reply into an OrderDraft carrying the stored store id and order name, then
 * passes it to owner.remote.saveBasketOrder with the same callback. The caller's listener
 * therefore receives either the save outcome or, when the basket fetch fails, the basket error
 * unchanged.
 */
package app.cache.sync;

import app.api.response.EmptyResponse;
import app.cache.entity.OrderDraft;
import app.response.wrap.BaseWrapper;

/**
 * Step of {@link RequestThrottler#saveBasketOrder} with no draft: saves the cached basket as an
 * order under the given name.
 */
class UploadStep implements ApiCallbacks.BasketProductsListener {

    private final Integer store;
    private final String orderName;
    private final ApiCallbacks.SaveOrderListener callback;

    final RequestThrottler owner;

    UploadStep(RequestThrottler owner, Integer store, String orderName, ApiCallbacks.SaveOrderListener callback) {

        this.owner = owner;
        this.store = store;
        this.orderName = orderName;
        this.callback = callback;

    }

    @Override
    public void onResult(EmptyResponse basket) {
        OrderDraft draft = new OrderDraft();
        draft.setStoreId(store);
        // Item conversion is delegated to the owner; a null basket would throw here before any
        // save.
        draft.setOrders(owner.toOrderItems(basket.getItems()));
        draft.setOrderName(orderName);
        owner.remote.saveBasketOrder(store, orderName, draft, callback);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
