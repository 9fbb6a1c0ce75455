package app.usecase;

import app.api.response.FeeSectionsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Delivers a FeeSectionsResponse as a GetBasketItems.Result. A failure is passed to handleError
 * with the use case's gateway field rather than a service field.
 */
class GetSurtidoAvailableListCallback implements ApiCallbacks.SurtidoAvailableListener {

    final GetBasketItems useCase;

    GetSurtidoAvailableListCallback(GetBasketItems useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(FeeSectionsResponse response) {
        AppLog.logInfo("GetSurtidoAvailableListUC", "onGetSurtidoAvailableListSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new GetBasketItems.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetSurtidoAvailableListUC", "onGetSurtidoAvailableListFailure");
        this.useCase.handleError(error, this.useCase.gateway);
    }
}
