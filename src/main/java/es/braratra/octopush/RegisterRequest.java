package es.braratra.octopush;

/**
 * Body of device/register and device/unregister: who the device belongs to, where pushes go
 * (the FCM token).
 */
public class RegisterRequest {

    private final String userId;
    private final String deviceType;
    private final String deviceId;
    private final String notificationId;
    private final int active;

    public RegisterRequest(String userId, String deviceType, String deviceId, String notificationId, int active) {
        this.userId = userId;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.notificationId = notificationId;
        this.active = active;
    }
}
