package baseapp.dia.es.baseapp.app.StoreSelector;

import app.util.AppLog;

import es.braratra.octopush.l;
import es.braratra.octopush.u;

/**
 * Only logs the push unregistration outcome. Nothing else depends on it.
 */
class PushUnregisterCallback implements l {

    final StoreSelectorActivity activity;

    PushUnregisterCallback(StoreSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        AppLog.logDebug("OCTOPUSH", "Can't Unregister: " + error.a());
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Unregister SUCCESS");
    }
}
