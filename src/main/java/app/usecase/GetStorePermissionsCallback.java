package app.usecase;

import app.api.response.StringListBuilder;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Forwards a StringListBuilder from the store permissions listener as a
 * GetStorePermissionsUseCase.Result, or hands a failure and the use case's service to handleFailure.
 */
class GetStorePermissionsCallback implements ApiCallbacks.StorePermissionsListener {

    final GetStorePermissionsUseCase useCase;

    GetStorePermissionsCallback(GetStorePermissionsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(StringListBuilder response) {
        AppLog.logInfo("GetStorePermissionsUC", "onGetStorePermissionsSuccess");
        this.useCase.getCallback().onSuccess(new GetStorePermissionsUseCase.Result(response));
    }

    @Override
    public void onError(BaseWrapper error) {
        AppLog.logInfo("GetStorePermissionsUC", "onGetStorePermissionsFailure");
        this.useCase.handleFailure(error, this.useCase.service);
    }
}
