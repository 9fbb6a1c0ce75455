/*
 * Turns gateway replies for GetCategoriesUC into use case outcomes. A CategoryList is logged and
 * delivered to the use case's callback as a Result, and an error is logged and sent to failure
 * handling.
 */
package app.usecase;

import app.api.response.CategoryList;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetCategoriesCallback implements ApiCallbacks.CategoriesCallback {
    final GetCategoriesUC useCase;

    GetCategoriesCallback(GetCategoriesUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(CategoryList r) {
        AppLog.logInfo("GetCategoriesUC", "onGetCategoriesSuccess");
        useCase.getCallback().onSuccess(new GetCategoriesUC.Result(r));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("GetCategoriesUC", "onGetCategoriesFailure");
        // Passes the use case's gateway so failure handling uses the same gateway that issued the
        // request.
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
