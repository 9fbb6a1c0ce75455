/*
 * Adapts the update-displays listener to UpdateDisplaysUseCase: an ItemsResponse result is wrapped
 * in UpdateDisplaysUseCase.Result for the use case callback, and an error goes to handleFailure
 * with the use case's service as the logout target on code 99.
 */
package app.usecase;

import app.api.response.ItemsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateDisplaysCallback implements ApiCallbacks.UpdateDisplaysListener {

    final UpdateDisplaysUseCase useCase;

    UpdateDisplaysCallback(UpdateDisplaysUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ItemsResponse response) {
        AppLog.logInfo("UpdateDisplaysUC", "onUpdateDisplaysSuccess");
        useCase.getCallback().onSuccess( new UpdateDisplaysUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("UpdateDisplaysUC", "onUpdateDisplaysFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
