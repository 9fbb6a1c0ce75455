/*
 * Carries one position report for the push server, filled once from the Location it is built with.
 */
package es.braratra.octopush;

import android.location.Location;

/**
 * Body of device/sendPosition: where this device is.
 */
public class PositionRequest {

    private final String deviceId;
    private final double latitude;
    private final double longitude;

    public PositionRequest(Location location) {
        // getDeviceId makes and stores a random id on its first call, so every report from one
        // install carries the same id.
        this.deviceId = OctopushConfig.getInstance().getDeviceId();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }
}
