package app.usecase;

import app.api.response.AlertsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Wraps the AlertsResponse from the suggested products listener in a
 * GetSuggestedProductsUseCase.Result. A failure is sent to handleError with the use case's
 * service.
 */
class GetSuggestedProductsCallback implements ApiCallbacks.SuggestedProductsListener {

    final GetSuggestedProductsUseCase useCase;

    GetSuggestedProductsCallback(GetSuggestedProductsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(AlertsResponse response) {
        AppLog.logInfo("GetSuggestedProductsUC", "onGetSuggestedProductsSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new GetSuggestedProductsUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetSuggestedProductsUC", "onGetSuggestedProductsFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
