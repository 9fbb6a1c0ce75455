package app.usecase;

import app.api.response.AlertsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Wraps the AlertsResponse from the suggested products listener in a
 * GetSuggestedProductsUseCase.Result. A failure is sent to handleFailure with the use case's
 * service.
 */
class GetSuggestedProductsCallback implements ApiCallbacks.SuggestedProductsListener {

    final GetSuggestedProductsUseCase useCase;

    GetSuggestedProductsCallback(GetSuggestedProductsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(AlertsResponse response) {
        AppLog.logInfo("GetSuggestedProductsUC", "onGetSuggestedProductsSuccess");
        this.useCase.getCallback().onSuccess(new GetSuggestedProductsUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetSuggestedProductsUC", "onGetSuggestedProductsFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
