package app.usecase;

import app.api.response.ItemListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * Relays order planning results. An ItemListResponse becomes GetOrderPlanningListResult, and a
 * failure wrapper goes to handleError with the use case's service.
 */
class GetOrderPlanningListCallback
        implements ApiCallbacks.OrderPlanningListListener {

    final GetOrderPlanningListUseCase useCase;

    GetOrderPlanningListCallback(GetOrderPlanningListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(ItemListResponse result) {
        AppLog.logInfo("GetOrderPlanningListUC", "onGetOrderPlanningListSucces");
        useCase.getCallback().onResult(new GetOrderPlanningListUseCase.GetOrderPlanningListResult(result));
    }

    @Override
    public void onFailure(BaseWrapper h) {
        AppLog.logInfo("GetOrderPlanningListUC", "onGetOrderPlanningListFailure");
        useCase.handleError(h, useCase.service);
    }
}
