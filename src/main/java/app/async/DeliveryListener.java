package app.async;

import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;

/**
 * Runs after the code-99 login and reports the original failure, whatever the login result.
 */
class DeliveryListener implements ApiCallbacks.LoginCallback {

    final AsyncUseCase useCase;
    final BaseWrapper error;

    DeliveryListener(AsyncUseCase useCase, BaseWrapper error) {
        this.useCase = useCase;
        this.error = error;
    }

    @Override
    public void onLoginFinished(boolean result) {
        useCase.getListener().onError(error.getText(), error.getCode());
    }
}
