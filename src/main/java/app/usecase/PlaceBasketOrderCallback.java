/*
 * Turns gateway replies for a ProductOrderUpdate into outcomes. An EntityResponse is logged and
 * delivered to its callback as a ProductOrderUpdate.Result, and an error is logged and passed with
 * the use case's api field to failure handling.
 */
package app.usecase;

import app.api.response.EntityResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class PlaceBasketOrderCallback implements ApiCallbacks.EntityCallback {
    final ProductOrderUpdate useCase;

    PlaceBasketOrderCallback(ProductOrderUpdate useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(EntityResponse er) {
        AppLog.logInfo("PlaceBasketOrderUC", "onPlaceBasketOrderSuccess");
        useCase.getCallback().onSuccess(new ProductOrderUpdate.Result(er));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("PlaceBasketOrderUC", "onPlaceBasketOrderFailure");
        useCase.handleFailure(wrapper, useCase.api);
    }
}
