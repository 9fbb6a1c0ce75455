/*
 * Turns replies to the order planning list update into outcomes for UpdateOrderPlanningListUC. A
 * PlanningResponse is logged and delivered as a Result to its callback, and an error is logged and
 * then passed with the use case's RequestThrottler gateway to failure handling.
 */
package app.usecase;

import app.api.response.PlanningResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateOrderPlanningListCallback implements ApiCallbacks.PlanningListener {
    final UpdateOrderPlanningListUC useCase;
    UpdateOrderPlanningListCallback(UpdateOrderPlanningListUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(PlanningResponse pr) {
        AppLog.logInfo("UpdateOrderPlanningListUC", "onUpdateOrderPlanningListSucces");
        useCase.getCallback().onSuccess(new UpdateOrderPlanningListUC.Result(pr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UpdateOrderPlanningListUC", "onUpdateOrderPlanningListFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
