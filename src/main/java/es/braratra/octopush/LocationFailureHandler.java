/*
 * Listener passed to registerPosition2; each time onRegistered fires, it stops the service's
 * tracker and clears it.
 */
package es.braratra.octopush;

class LocationFailureHandler implements DeviceApiClient.PositionListener {

    final OctopushTrackerSendLocationService service;
    LocationFailureHandler(OctopushTrackerSendLocationService service) {
        this.service = service;
    }

    @Override
    public void onRegistered() { service.stopTracking(); }
}
