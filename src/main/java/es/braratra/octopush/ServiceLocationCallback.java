package es.braratra.octopush;

 /**
  * Holds the owning service. It adds no methods because LocationCallback declares none.
  */
 class ServiceLocationCallback implements OctopushTrackerSendLocationService.LocationCallback {

    final OctopushTrackerSendLocationService service;

     ServiceLocationCallback(OctopushTrackerSendLocationService service) { this.service = service; }

}
