/*
 * Intercepts incoming push messages. Those whose parsed data has silent set to exactly "true"
 * start BackgroundUpdatesService as a foreground service, with the shop id, data kind and rate
 * dates copied into the intent extras. All other messages, including ones with no parsed data, go
 * to the default Octopush handling.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import android.content.Intent;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.RemoteMessage;

import es.braratra.octopush.OctopushMessageListenerService;
import es.braratra.octopush.PushDataParser;

import java.util.HashMap;

public class OctopushListenerService extends OctopushMessageListenerService {

    private void startBackgroundUpdate(HashMap<String, String> data) {
        Intent i = new Intent(this, BackgroundUpdatesService.class);
        // Integer.valueOf throws NumberFormatException if shop_mid is missing or not a number, so
        // a silent push needs a numeric shop_mid. The service reads it with a default of -1.
        i.putExtra("shop_mid", Integer.valueOf(data.get("shop_mid")));
        i.putExtra("updated_data", data.get("updated_data"));
        i.putExtra("start_date_rate", data.get("start_date_rate"));
        i.putExtra("ending_date_rate", data.get("ending_date_rate"));

        // startForegroundService obliges the service to call startForeground soon, which its
        // onStartCommand does.
        ContextCompat.startForegroundService(this, i);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        HashMap<String, String> data = PushDataParser.parse(remoteMessage); // convert data to generic structure

        boolean useDefaultImplementation = true; // flag will determine if we run default Octopush code or not

        if(data != null && data.get("silent") != null && "true".equals(data.get("silent"))) {
            useDefaultImplementation = false;
        }

        if (!useDefaultImplementation) {
            startBackgroundUpdate(data);
        } else {
            // Lets execute default Octopush code
            super.onMessageReceived(remoteMessage);
        }
    }
}
