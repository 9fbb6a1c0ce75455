/*
 * Turns gateway replies for GetDisplayDetailUC into use case outcomes. A DisplayItemHolder is
 * logged and delivered to the use case's callback as a Result, while an error wrapper is logged
 * and sent to failure handling.
 */
package app.usecase;

import app.api.response.DisplayItemHolder;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetDisplayDetailCallback implements ApiCallbacks.DisplayItemCallback {
    final GetDisplayDetailUC useCase;

    GetDisplayDetailCallback(GetDisplayDetailUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(DisplayItemHolder displayItem) {
        AppLog.logInfo("GetDisplayDetailUC", "onGetDisplayDetailSuccess");
        useCase.getCallback().onSuccess(new GetDisplayDetailUC.Result(displayItem));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("GetDisplayDetailUC", "onGetDisplayDetailFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
