package es.braratra.octopush;

import java.util.HashMap;

/**
 * What a notification shows, read from a push's data: the title under "OCT_TITLE", the text under
 * "OCT_MSG" and the push id under "OCT_IDPUSH" (sent back in the opened acknowledgement).
 */
public class NotificationData {

    private final String title;
    private final String message;
    private final String pushId;

    public NotificationData(String template, HashMap<String, String> data) {
        this.title = data.get("OCT_TITLE");
        this.message = data.get("OCT_MSG");
        this.pushId = data.get("OCT_IDPUSH");
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPushId() {
        return pushId;
    }
}
