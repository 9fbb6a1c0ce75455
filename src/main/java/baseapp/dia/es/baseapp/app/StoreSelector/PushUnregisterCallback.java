/*
 * Receives the result of unregistering push notifications during clearSession; both outcomes are
 * only logged, and logout does not wait for either.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import app.util.AppLog;

import es.braratra.octopush.ResultListener;
import es.braratra.octopush.ApiError;

class PushUnregisterCallback implements ResultListener {

    final StoreSelectorActivity activity;

    PushUnregisterCallback(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(ApiError error) {
        AppLog.logDebug("OCTOPUSH", "Can't Unregister: " + error.getMessage());
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Unregister SUCCESS");
    }
}
