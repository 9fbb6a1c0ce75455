package app.cache.sync;

import app.api.response.EmptyResponse;
import app.cache.entity.OrderPlan;
import app.response.wrap.BaseWrapper;

/**
 * Step of {@link RequestThrottler#checkOrderRepeated} with no plan: asks whether the cached basket
 * repeats an order already sent by the store.
 */
class ItemLoadStep implements ApiCallbacks.BasketProductsListener {

    private final Integer store;
    private final ApiCallbacks.CheckOrderRepeatedListener callback;

    final RequestThrottler owner;

    ItemLoadStep(RequestThrottler owner, Integer store, ApiCallbacks.CheckOrderRepeatedListener callback) {

        this.owner = owner;
        this.store = store;
        this.callback = callback;

    }

    @Override
    public void onResult(EmptyResponse basket) {
        OrderPlan plan = new OrderPlan();
        plan.setStoreId(store);
        plan.setOrders(owner.toOrderItems(basket.getItems()));
        owner.remote.checkOrderRepeated(store, plan, callback);
    }

    @Override
    public void onError(BaseWrapper error) {
        callback.onError(error);
    }
}
