/*
 * Adapts the subcategories callback to UpdateCategoriesUseCase: a SubcategoriesResponse result is
 * wrapped in the use case's Result for its callback, and an error goes to handleFailure, which
 * first logs out through the use case's api when the code is 99.
 */
package app.usecase;

import app.api.response.SubcategoriesResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateCategoriesCallback implements ApiCallbacks.SubcategoriesCallback {

    final UpdateCategoriesUseCase useCase;

    UpdateCategoriesCallback(UpdateCategoriesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SubcategoriesResponse response) {
        AppLog.logInfo("UpdateCategoriesUC", "onUpdateCategoriesSuccess");
        useCase.getCallback().onSuccess( new UpdateCategoriesUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateCategoriesUC", "onUpdateCategoriesFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
