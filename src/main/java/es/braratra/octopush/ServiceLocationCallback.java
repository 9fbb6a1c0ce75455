package es.braratra.octopush;

import android.location.Location;

 /**
  * Holds the owning service. A fresh fix is sent at once and updates are stopped.
  */
 class ServiceLocationCallback implements OctopushTrackerSendLocationService.LocationCallback {

    final OctopushTrackerSendLocationService service;

     ServiceLocationCallback(OctopushTrackerSendLocationService service) { this.service = service; }

     @Override
     public void onLocationChanged(Location location) {
         service.sendLocation(service.getApplicationContext(), new PositionRequest(location));
         service.tracker.stopUpdates();
     }
}
