package baseapp.dia.es.baseapp.app.Main;

import app.util.AppLog;

/**
 * Both outcomes are only logged, under one shared tag. Nothing on the activity changes.
 */
class OctopushUnregisterCallback implements es.braratra.octopush.l {

    final MainActivity activity;

    OctopushUnregisterCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(es.braratra.octopush.u error) {
        AppLog.logDebug("OCTOPUSH", "Can't Unregister: " + error.a());
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Unregister SUCCESS");
    }
}
