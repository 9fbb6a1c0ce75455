package baseapp.dia.es.baseapp.app.login;

import es.braratra.octopush.l;
import es.braratra.octopush.u;

import app.util.AppLog;

class OctopushCallback implements l {
    final LoginActivity activity;

    OctopushCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppLog.logInfo("OCTOPUSH", "Registro exitoso");
    }

    @Override
    public void a(u apiError) {
        AppLog.logDebug("OCTOPUSH", apiError.a());
    }
}
