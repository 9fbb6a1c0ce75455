package es.braratra.octopush;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * Turns a push message into the key/value map that the SDK and the app read.
 */
public class PushDataParser {

    private PushDataParser() {
    }

    public static HashMap<String, String> parse(RemoteMessage remoteMessage) {
        return new HashMap<>(remoteMessage.getData());
    }
}
