/*
 * Turns gateway replies for GetTruckPlanningListUC into use case outcomes. An OfferListResponse is
 * logged and passed as a Result to the use case's callback, and an error is logged and then handed
 * to failure handling.
 */
package app.usecase;

import app.api.response.OfferListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetTruckPlanningListCallback implements ApiCallbacks.OfferListCallback {
    final GetTruckPlanningListUC useCase;

    GetTruckPlanningListCallback(GetTruckPlanningListUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(OfferListResponse ofr) {
        // The log messages here use the word Update rather than Get, which matters when searching
        // logs.
        AppLog.logInfo("GetTruckPlanningListUC", "onUpdateTruckPlanningListSucces");
        useCase.getCallback().onSuccess(new GetTruckPlanningListUC.Result(ofr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("GetTruckPlanningListUC", "onUpdateTruckPlanningListFailure");
        useCase.handleFailure (wrapper, useCase.gateway);
    }
}
