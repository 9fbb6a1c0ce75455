package es.braratra.octopush;

/**
 * Body of rich/find and rich/modify: this device's rich messages, the message id and whether it
 * is read.
 */
public class RichRequest {

    private final String deviceId;
    private final String id;
    private final Boolean read;

    public RichRequest(String deviceId, String id, Boolean read) {
        this.deviceId = deviceId;
        this.id = id;
        this.read = read;
    }
}
