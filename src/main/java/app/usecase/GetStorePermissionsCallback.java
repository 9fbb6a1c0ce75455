package app.usecase;

import app.api.response.StringListBuilder;
import app.response.wrap.BaseWrapper;
import app.cache.sync.ApiCallbacks;
import app.util.AppLog;

/**
 * Forwards a StringListBuilder from the store permissions listener as a
 * GetStorePermissionsUseCase.Result, or hands a failure and the use case's service to handleError.
 */
class GetStorePermissionsCallback implements ApiCallbacks.StorePermissionsListener {

    final GetStorePermissionsUseCase useCase;

    GetStorePermissionsCallback(GetStorePermissionsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onSuccess(StringListBuilder response) {
        AppLog.logInfo("GetStorePermissionsUC", "onGetStorePermissionsSuccess");
        this.useCase.getUseCaseCallback().onSuccess(new GetStorePermissionsUseCase.Result(response));
    }

    @Override
    public void onFailure(BaseWrapper error) {
        AppLog.logInfo("GetStorePermissionsUC", "onGetStorePermissionsFailure");
        this.useCase.handleError(error, this.useCase.service);
    }
}
