package es.braratra.octopush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * Gets the tap on a push notification: NotificationHelper points it at the class given to
 * OctopushSdk.Builder.setServiceClass, this one or a subclass, with the push's data as extras. By
 * default it opens the app and acknowledges the opened push to the push server.
 */
public class OctopushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final HashMap<String, String> data = new HashMap<>();
        final Bundle extras = intent.getExtras();
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof String) {
                data.put(key, extras.getString(key));
            }
        }
        onNotificationOpened(context, intent.getStringExtra("OCT_TITLE"), intent, data);
    }

    /**
     * Opens the app at its launcher screen and acknowledges the push.
     */
    public void onNotificationOpened(Context context, String title, Intent parent, HashMap<String, String> data) {
        DeviceUtils.launchApp(context, context.getPackageName());
        sendAck(context, Integer.valueOf(parent.getStringExtra("OCT_IDPUSH")));
    }

    /**
     * Tells the push server that this device opened the push pushId.
     */
    public void sendAck(Context context, int pushId) {
        new DeviceApiClient().notificationAck(String.valueOf(pushId));
    }
}
