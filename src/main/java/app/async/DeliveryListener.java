package app.async;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;

/**
 * Runs after the code-99 logout and reports the original failure, whatever the logout result.
 */
class DeliveryListener implements ApiCallbacks.LogoutResultCallback {

    final AsyncUseCase useCase;
    final BaseWrapper error;

    DeliveryListener(AsyncUseCase useCase, BaseWrapper error) {
        this.useCase = useCase;
        this.error = error;
    }

    @Override
    public void onResult(boolean result) {
        useCase.getCallback().onError(error.getText(), error.getCode());
    }
}
