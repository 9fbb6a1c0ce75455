/*
 * On the IntentService worker thread, fetches the current Firebase token, stores it, subscribes to
 * a fixed list of topics and, when needed, registers the device with the backend. A static string
 * constant serves as the lock, so runs of this body in the same process do not overlap. A local
 * "registrationComplete" broadcast is sent at the end in every case. The backend result arrives
 * later through RegistrationResultListener.
 */
package es.braratra.octopush;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

//-------------------------------------------------
public class OctopushRegistrationIntentService extends IntentService {

    private static final String SYNC_LOCK = "es.braratra.octopush.OctopushRegistrationIntentService";
    private static final String[] TOPICS = new String[]{"global", "prod"};

    //-------------------------------------------------
    public OctopushRegistrationIntentService() { super("OctopushRegistration"); }

    //-------------------------------------------------
    private void subscribeTopics() throws IOException {
        for (String topic : TOPICS) {
            // subscribeToTopic runs asynchronously and its outcome is not awaited here, so its
            // failures do not reach the catch in onHandleIntent.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    /**
     * Set by registerDevice: it holds the stored session when the device is already registered,
     * and null otherwise.
     */
    ResultListener session;

    //-------------------------------------------------
    @Override
    protected void onHandleIntent(Intent intent) {
        final OctopushConfig config = OctopushConfig.getInstance();
        try {
            synchronized (SYNC_LOCK) {
                final String token = FirebaseInstanceId.getInstance().getToken();
                config.saveToken(token, true);
                subscribeTopics();
                // Registration runs again whenever the device is already registered, or when the
                // config reports that registration is needed.
                if (config.isRegistered() || config.needsRegistration(true)) {
                    registerDevice();
                }

            }
        }
        catch (Exception e) {
            // Any exception in the locked block clears the registered flag, so the next run
            // decides through needsRegistration alone.
            if (config.isRegistered()) {
                config.setRegistered(false, true);
            }
        }
        // This broadcast is sent on both success and failure; it only says the work has finished.
        Intent registrationComplete = new Intent("registrationComplete");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    //-------------------------------------------------
    private void registerDevice() {
        final OctopushConfig config = OctopushConfig.getInstance();
        final String userId;

        // A registered device sends its token-session token as the user id and keeps its session;
        // otherwise the config's user id is sent and the session is cleared.
        if (config.isRegistered()) {
            userId = config.getTokenSession().getToken();
            session = config.getTokenSession().getSession();
        } else {
            userId = config.getUserId(true);
            session = null;
        }

        final RegisterRequest registerRequest = new RegisterRequest(
                userId,
                config.getDeviceType(false),
                config.getDeviceId(),
                config.getNotificationId(),
                1
        );

        DeviceApiClient deviceApiClient = new DeviceApiClient();
        // The result is handed to RegistrationResultListener, which is bound to this service.
        deviceApiClient.register2(registerRequest, new RegistrationResultListener(this));

    }
}
