/*
 * Finishes SetFavouriteProductUseCase once the service answers. The boolean reply is wrapped in
 * SetFavouriteProductResult for the use case's callback, and an error wrapper goes to
 * handleFailure along with the use case's service.
 */
package app.usecase;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class SetFavouriteProductCallback
        implements ApiCallbacks.SetFavouriteProductListener {

    final SetFavouriteProductUseCase useCase;

    SetFavouriteProductCallback(SetFavouriteProductUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(boolean result) {
        AppLog.logInfo("SetFavouriteProductUC", "onSetFavouriteProductSuccess");
        // A false reply still goes to onSuccess.
        useCase.getCallback().onSuccess(new SetFavouriteProductUseCase.SetFavouriteProductResult(result));
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("SetFavouriteProductUC", "onSetFavouriteProductFailure");
        useCase.handleFailure(h, useCase.service);
    }
}
