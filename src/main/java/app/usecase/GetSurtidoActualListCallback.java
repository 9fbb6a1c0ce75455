package app.usecase;

import app.api.response.TaxedSectionsResponse;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Turns the TaxedSectionsResponse from the SurtidoActual listener into a
 * GetSurtidoActualListUseCase.Result. A failure is passed to handleFailure with the use case's
 * service.
 */
class GetSurtidoActualListCallback implements ApiCallbacks.SurtidoActualListener {

    final GetSurtidoActualListUseCase useCase;

    GetSurtidoActualListCallback(GetSurtidoActualListUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(TaxedSectionsResponse response) {
        AppLog.logInfo("GetSurtidoActualListUC", "onGetSurtidoActualListSuccess");
        this.useCase.getCallback().onSuccess(new GetSurtidoActualListUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetSurtidoActualListUC", "onGetSurtidoActualListFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
