package app.usecase;

import app.api.response.ItemListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Relays order planning results. An ItemListResponse becomes GetOrderPlanningListResult, and a
 * failure wrapper goes to handleFailure with the use case's service.
 */
class GetOrderPlanningListCallback
        implements ApiCallbacks.OrderPlanningListListener {

    final GetOrderPlanningListUseCase useCase;

    GetOrderPlanningListCallback(GetOrderPlanningListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ItemListResponse result) {
        AppLog.logInfo("GetOrderPlanningListUC", "onGetOrderPlanningListSucces");
        useCase.getCallback().onSuccess(new GetOrderPlanningListUseCase.GetOrderPlanningListResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetOrderPlanningListUC", "onGetOrderPlanningListFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
