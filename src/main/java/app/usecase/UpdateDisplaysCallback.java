package app.usecase;

import app.api.response.ItemsResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

/**
 * A success becomes a Result for the listener. A failure goes through handleFailure, so code 99
 * logs in first.
 */
class UpdateDisplaysCallback implements ApiCallbacks.DisplaysListener {

    final UpdateDisplaysUseCase useCase;

    UpdateDisplaysCallback(UpdateDisplaysUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onUpdateDisplaysSuccess(ItemsResponse response) {
        AppLog.logInfo("UpdateDisplaysUC", "onUpdateDisplaysSuccess");
        useCase.getListener().onSuccess( new UpdateDisplaysUseCase.Result(response) );
    }

    @Override
    public void onUpdateDisplaysFailure(BaseWrapper h) {
        AppLog.logInfo("UpdateDisplaysUC", "onUpdateDisplaysFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
