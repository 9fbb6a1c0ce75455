package es.braratra.octopush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.util.Log;

/**
 * Gets the SDK's local broadcasts for the app's lifetime (OctopushSdk.Builder.build registers it).
 * "es.braratra.octopush.request_location", sent when a position is wanted while location is off,
 * opens the location settings so the user can turn it on; "registrationComplete", sent when the
 * push token was fetched, logs it.
 */
class OctopushBroadcastReceiver extends BroadcastReceiver {

    static final String REQUEST_LOCATION = "es.braratra.octopush.request_location";
    static final String REGISTRATION_COMPLETE = "registrationComplete";

    static IntentFilter createFilter() {
        final IntentFilter filter = new IntentFilter(REQUEST_LOCATION);
        filter.addAction(REGISTRATION_COMPLETE);
        return filter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (REQUEST_LOCATION.equals(intent.getAction())) {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Log.i("octopush", "Registration complete, token " + OctopushConfig.getInstance().getNotificationId());
        }
    }
}
