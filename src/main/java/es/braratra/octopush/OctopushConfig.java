package es.braratra.octopush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * State of the push SDK for this process, kept in the "octopush" preferences as well. A setter's
 * second argument says whether the value is also stored; a getter's says whether it is read from
 * the stored preferences rather than from memory. OctopushSdk.Builder.build gives it its context.
 */
public class OctopushConfig {

    private static final String PREFERENCES = "octopush";
    private static final String USER_ID = "user_id";
    private static final String TOKEN = "token";
    private static final String REGISTERED = "registered";
    private static final String TRACKING = "tracking";
    private static final String TRACKING_INTERVAL = "tracking_interval";
    private static final String DEVICE_ID = "device_id";
    private static final String DEVICE_TYPE = "android";
    /**
     * Milliseconds between two position reports while none is stored.
     */
    private static final long DEFAULT_TRACKING_INTERVAL = 15 * 60 * 1000L;

    private static OctopushConfig instance;

    private Context context;
    private Class<?> serviceClass;
    private TokenSession tokenSession;
    private String userId;
    private String token;
    private boolean registered;
    private boolean tracking;

    public static synchronized OctopushConfig getInstance() {
        if (instance == null) {
            instance = new OctopushConfig();
        }
        return instance;
    }

    private OctopushConfig() {
    }

    void setContext(Context context) {
        this.context = context.getApplicationContext();
        userId = preferences().getString(USER_ID, null);
        token = preferences().getString(TOKEN, null);
        registered = preferences().getBoolean(REGISTERED, false);
        tracking = preferences().getBoolean(TRACKING, false);
    }

    public Context getContext() {
        return context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The class that a tapped notification is handed to (OctopushSdk.Builder.setServiceClass).
     */
    public Class<?> getServiceClass() {
        return serviceClass;
    }

    void setServiceClass(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void setTracking(boolean tracking, boolean persist) {
        this.tracking = tracking;
        if (persist) {
            preferences().edit().putBoolean(TRACKING, tracking).apply();
        }
    }

    public Long getTrackingInterval(boolean stored) {
        return stored ? preferences().getLong(TRACKING_INTERVAL, DEFAULT_TRACKING_INTERVAL) : DEFAULT_TRACKING_INTERVAL;
    }

    public void saveToken(String token, boolean persist) {
        this.token = token;
        if (persist) {
            preferences().edit().putString(TOKEN, token).apply();
        }
    }

    /**
     * The FCM token that pushes for this device are sent to.
     */
    public String getNotificationId() {
        return token;
    }

    void setUserId(String userId, boolean persist) {
        this.userId = userId;
        if (persist) {
            preferences().edit().putString(USER_ID, userId).apply();
        }
    }

    public String getUserId(boolean stored) {
        return stored ? preferences().getString(USER_ID, userId) : userId;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered, boolean persist) {
        this.registered = registered;
        if (persist) {
            preferences().edit().putBoolean(REGISTERED, registered).apply();
        }
    }

    /**
     * A user is known but the device is not registered for it yet.
     */
    public boolean needsRegistration(boolean stored) {
        return !registered && getUserId(stored) != null;
    }

    void setTokenSession(TokenSession tokenSession) {
        this.tokenSession = tokenSession;
    }

    /**
     * After a restart the session of the registered user is rebuilt without a listener.
     */
    public TokenSession getTokenSession() {
        if (tokenSession == null && userId != null) {
            tokenSession = new TokenSession(userId, null);
        }
        return tokenSession;
    }

    /**
     * The device type does not change, so both forms give the same value.
     */
    public String getDeviceType(boolean stored) {
        return DEVICE_TYPE;
    }

    /**
     * A random id made on the first call and stored, so the device keeps it across starts.
     */
    public String getDeviceId() {
        String deviceId = preferences().getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            preferences().edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }
}
