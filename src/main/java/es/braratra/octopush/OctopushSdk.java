package es.braratra.octopush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Entry point of the push SDK: built once at start (ComponentFactory.getOctopushClient), it
 * registers the signed-in user's device with the push server and unregisters it on logout.
 */
public class OctopushSdk {

    private OctopushSdk() {
    }

    /**
     * Registers this device for the pushes sent to userId. The user is kept, so a token refresh
     * registers the device again (OctopushRegistrationIntentService).
     */
    public void register(String userId, ResultListener listener) {
        final OctopushConfig config = OctopushConfig.getInstance();
        config.setUserId(userId, true);
        config.setTokenSession(new TokenSession(userId, listener));
        new DeviceApiClient().register2(createRequest(userId, 1), new RegistrationListener(listener, true));
    }

    /**
     * Unregisters this device from the pushes of the user it was registered for.
     */
    public void unregister(ResultListener listener) {
        final OctopushConfig config = OctopushConfig.getInstance();
        final String userId = config.getUserId(true);
        config.setUserId(null, true);
        config.setTokenSession(null);
        new DeviceApiClient().unregister(createRequest(userId, 0), new RegistrationListener(listener, false));
    }

    private static RegisterRequest createRequest(String userId, int active) {
        final OctopushConfig config = OctopushConfig.getInstance();
        return new RegisterRequest(userId, config.getDeviceType(false), config.getDeviceId(), config.getNotificationId(), active);
    }

    /**
     * Records the registration state the call reached, then tells the caller's listener.
     */
    private static class RegistrationListener implements ResultListener {

        private final ResultListener listener;
        private final boolean registered;

        RegistrationListener(ResultListener listener, boolean registered) {
            this.listener = listener;
            this.registered = registered;
        }

        @Override
        public void onSuccess() {
            OctopushConfig.getInstance().setRegistered(registered, true);
            listener.onSuccess();
        }

        @Override
        public void onError(ApiError error) {
            listener.onError(error);
        }
    }

    /**
     * T is the type of the class that tapped notifications are handed to.
     */
    public static class Builder<T> {

        private final Context context;
        private Class<? extends T> serviceClass;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder<T> setServiceClass(Class<? extends T> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        /**
         * Gives the SDK its context and receiver, makes the notification channel, and fetches
         * the push token when Play services is there.
         */
        public OctopushSdk build() {
            final OctopushConfig config = OctopushConfig.getInstance();
            config.setContext(context);
            config.setServiceClass(serviceClass);
            LocalBroadcastManager.getInstance(context).registerReceiver(new OctopushBroadcastReceiver(), OctopushBroadcastReceiver.createFilter());
            if (Build.VERSION.SDK_INT >= 26) {
                final String channel = context.getString(StringResources.octopush_channel);
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                        .createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
            }
            if (DeviceUtils.checkPlayServices(context)) {
                context.startService(new Intent(context, OctopushRegistrationIntentService.class));
            }
            return new OctopushSdk();
        }
    }
}
