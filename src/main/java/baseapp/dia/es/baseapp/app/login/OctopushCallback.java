/*
 * Listener for the push-client registration started in isUsernameValid. Success and failure are
 * only written to the log, so the outcome never changes the login flow.
 */
package baseapp.dia.es.baseapp.app.login;

import es.braratra.octopush.ResultListener;
import es.braratra.octopush.ApiError;

import app.util.AppLog;

class OctopushCallback implements ResultListener {
    final LoginActivity activity;

    OctopushCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Registro exitoso");
    }

    @Override
    public void onError(ApiError apiError) {
        AppLog.logDebug("OCTOPUSH", apiError.getMessage());
    }
}
