/*
 * Turns incoming FCM messages into shown notifications. PushDataParser first flattens the message
 * into a string map. Only messages whose #OCT#_TEMP entry is present and non-empty are shown, and
 * that value is passed as the template that picks the notification style.
 */
package es.braratra.octopush;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * Listen for messages that we receive from Firebase Cloud Messaging (FCM).
 *
 */
public class OctopushMessageListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        final HashMap<String, String> parsedMessage = PushDataParser.parse(remoteMessage);
        final String template = parsedMessage.get("#OCT#_TEMP");
        if (template != null && !template.isEmpty()) {
            final NotificationData notificationData = new NotificationData(template, parsedMessage);
            NotificationHelper.showByStyle(getApplicationContext(), null, template, parsedMessage, notificationData);
        }
    }
}
