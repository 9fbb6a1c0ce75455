/*
 * Turns gateway replies for UpdateOrderTypeCategoriesUC into outcomes. A TypesResponse is logged
 * and delivered as a Result to the use case's callback, and an error is logged and then passed
 * with the use case's gateway to failure handling.
 */
package app.usecase;

import app.api.response.TypesResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateOrderTypeCategoriesCallback implements ApiCallbacks.TypesListener {
    final UpdateOrderTypeCategoriesUC useCase;
    UpdateOrderTypeCategoriesCallback(UpdateOrderTypeCategoriesUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TypesResponse tf) {
        AppLog.logInfo("UpdateOrderTypeCategoriesUC", "onUpdateOrderTypeCategoriesSuccess");
        useCase.getCallback().onSuccess(new UpdateOrderTypeCategoriesUC.Result(tf));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UpdateOrderTypeCategoriesUC", "onUpdateOrderTypeCategoriesFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
