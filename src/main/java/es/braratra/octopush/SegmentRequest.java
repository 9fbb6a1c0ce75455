package es.braratra.octopush;

import java.util.List;

/**
 * Body of the segments paths: this device and the ids of the segments it subscribes to.
 */
public class SegmentRequest {

    private final String deviceId;
    private final List<String> segments;

    public SegmentRequest(String deviceId, List<String> segments) {
        this.deviceId = deviceId;
        this.segments = segments;
    }
}
