package app.usecase;

import app.api.response.FeeSectionsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Delivers a FeeSectionsResponse as a GetSurtidoAvailableListUseCase.Result. A failure is passed to handleFailure
 * with the use case's gateway field rather than a service field.
 */
class GetSurtidoAvailableListCallback implements ApiCallbacks.SurtidoAvailableListener {

    final GetSurtidoAvailableListUseCase useCase;

    GetSurtidoAvailableListCallback(GetSurtidoAvailableListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(FeeSectionsResponse response) {
        AppLog.logInfo("GetSurtidoAvailableListUC", "onGetSurtidoAvailableListSuccess");
        this.useCase.getCallback().onSuccess(new GetSurtidoAvailableListUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetSurtidoAvailableListUC", "onGetSurtidoAvailableListFailure");
        this.useCase.handleFailure(error, this.useCase.gateway);
    }
}
