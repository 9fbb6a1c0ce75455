package app.usecase;

import app.api.response.CategoryGroupsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Adapts the FAQ categories listener to UpdateFaqsCategoriesUseCase. A CategoryGroupsResponse
 * becomes a Result, and a failure is passed, with the use case's service, to handleFailure.
 */
class UpdateFaqsCategoriesCallback implements ApiCallbacks.CategoryGroupsCallback {

    final UpdateFaqsCategoriesUseCase useCase;

    UpdateFaqsCategoriesCallback(UpdateFaqsCategoriesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(CategoryGroupsResponse response) {
        AppLog.logInfo("UpdateFaqsCategoriesUC", "onUpdateFaqsCategoriesSuccess");
        this.useCase.getCallback().onSuccess(new UpdateFaqsCategoriesUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("UpdateFaqsCategoriesUC", "onUpdateFaqsCategoriesFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
