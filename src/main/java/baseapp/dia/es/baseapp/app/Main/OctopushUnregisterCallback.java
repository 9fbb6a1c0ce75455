/*
 * Result listener for an Octopush unregister call that only logs: on error it logs the API message
 * at debug level, and on success it logs at info level.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.util.AppLog;

class OctopushUnregisterCallback implements es.braratra.octopush.ResultListener {

    final MainActivity activity;

    OctopushUnregisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(es.braratra.octopush.ApiError error) {
        AppLog.logDebug("OCTOPUSH", "Can't Unregister: " + error.getMessage());
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Unregister SUCCESS");
    }
}
