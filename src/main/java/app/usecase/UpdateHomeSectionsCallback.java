/*
 * Turns gateway replies for UpdateHomeSectionsUC into outcomes. A SectionsResponse is logged and
 * delivered as a Result to the use case's callback, and an error is logged and handed with the use
 * case's gateway to failure handling.
 */
package app.usecase;

import app.api.response.SectionsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateHomeSectionsCallback implements ApiCallbacks.SectionsCallback {
    final UpdateHomeSectionsUC useCase;

    UpdateHomeSectionsCallback(UpdateHomeSectionsUC useCase){
        this.useCase = useCase;
    }

    @Override
    public void onResult(SectionsResponse sr) {
        AppLog.logInfo("UpdateHomeSectionsUC", "onUpdateHomeSectionsSuccess");
        useCase.getCallback().onSuccess(new UpdateHomeSectionsUC.Result(sr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UpdateHomeSectionsUC", "onUpdateHomeSectionsFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
