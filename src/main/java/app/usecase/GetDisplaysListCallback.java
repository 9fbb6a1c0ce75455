/*
 * Turns gateway replies for GetDisplaysListUC into use case outcomes. A DisplayGroup is logged and
 * wrapped in a Result for the use case's callback, and an error is logged and handed to failure
 * handling with the use case's gateway.
 */
package app.usecase;

import app.api.response.DisplayGroup;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetDisplaysListCallback implements ApiCallbacks.CampaignDisplaysCallback {
    final GetDisplaysListUC useCase;

    GetDisplaysListCallback(GetDisplaysListUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(DisplayGroup dr) {
        AppLog.logInfo("GetDisplaysListUC", "onGetDisplaysListSuccess");
        useCase.getCallback().onSuccess(new GetDisplaysListUC.Result(dr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("GetDisplaysListUC", "onGetDisplaysListFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
