/*
 * Acts on the Google API client connecting on behalf of the location-sending service. If a last
 * known location exists, it is sent and updates are stopped. Otherwise, when a provider is on, the
 * tracker is asked for a fresh fix through the service's callback; when none is on, a local
 * es.braratra.octopush.request_location broadcast carrying 9002 is sent.
 */
package es.braratra.octopush;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;

 class LocationConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

  final OctopushTrackerSendLocationService service;

  LocationConnectionCallbacks(OctopushTrackerSendLocationService service)
  {
   this.service = service;
  }

  @Override
  public void onConnected(Bundle bundle) {

   // The tracker may already have been cleared by stopTracking, in which case the connection does
   // nothing.
   if (service.tracker != null)
   {
    final Location myNewLocation = service.tracker.getLastLocation();

    if (myNewLocation != null) {
     service.sendLocation(service.getApplicationContext(), new PositionRequest(myNewLocation));
     service.tracker.stopUpdates();
    }
    else
    {
      if(DeviceUtils.isLocationEnabled(service.getApplicationContext())) {
        // When the fix arrives, ServiceLocationCallback sends it and stops updates.
        service.tracker.requestLocation(service.getCallback());
      } else {
        final Intent intent = new Intent("es.braratra.octopush.request_location");
        intent.putExtra("OCTOPUSH_REQUEST", 9002);
        LocalBroadcastManager.getInstance(service.getApplicationContext()).sendBroadcast(intent);
      }
    }
   }
  }
  @Override
  public void onConnectionSuspended(int i) {}
 }
