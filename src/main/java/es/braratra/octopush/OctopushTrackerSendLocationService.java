/*
 * Sends one location fix to the backend each time the service is started, then sets the next
 * alarm. onStartCommand creates the LocationTracker if needed, sends the cached location at once
 * or asks the tracker for a fresh one, and schedules the next alarm unless INMEDIATELY_KEY is
 * true. The callback classes read the package-visible tracker field and stop updates after
 * sending; stopTracking stops the tracker and clears the field.
 */
package es.braratra.octopush;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.google.android.gms.common.api.GoogleApiClient;

public class OctopushTrackerSendLocationService extends Service  {

	private LocationCallback callback;
	
	public interface LocationCallback {
		void onLocationChanged(Location location);
	}
		
	final LocationCallback getCallback() {
		
		// The callback is created once and reused, so every location request from this service
		// goes through the same object.
		if(callback == null) {
			callback = new ServiceLocationCallback(this);
		}
		
		return callback;
	}

	LocationTracker tracker;

	private void initTracker() {
        if (tracker == null) {
			tracker = new LocationTracker(getApplicationContext(), createConnectionCallbacks());
		}
	}

    //-------------------------------------------------
	@Override
	public void onCreate() {}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int idArranque) {
		initTracker();
		handleLocation(intent, idArranque);
		
		// With START_NOT_STICKY the system does not recreate the service after a kill, so a
		// restart never calls this method with a null intent.
		if(!intent.getBooleanExtra("INMEDIATELY_KEY", false)) {
			AlarmScheduler.getInstance().scheduleAlarm(this);
		}
		
		return START_NOT_STICKY;
	}

    //-------------------------------------------------
	@Override
	public void onDestroy() { stopTracking(); }

    @Override
    public IBinder onBind(final Intent intent) { return null; }

    //-------------------------------------------------
	final void stopTracking() {

		if(getTracker() != null) {
			getTracker().stop();
			// The field is cleared so that the next start builds a new tracker.
			tracker = null;
		}
	}

	public LocationTracker getTracker() { return tracker; }

	//-------------------------------------------------
	public void handleLocation(final Intent intent, final int idArranque) {
		// This needs initTracker to have run first; a cached fix is sent straight away, without
		// waiting for a new one.
		final Location location = getTracker().getCachedLocation();

		if (location == null) {
            getTracker().requestLocation(getCallback());
        } else {
            sendLocation(getApplicationContext(), new PositionRequest(location));
        }
	}

	//-------------------------------------------------
	public GoogleApiClient.ConnectionCallbacks createConnectionCallbacks() {
		return new LocationConnectionCallbacks(this);
	}

	//-------------------------------------------------
	void sendLocation(final Context ctx, PositionRequest positionRequest) {
		new DeviceApiClient().registerPosition2(positionRequest, new LocationFailureHandler(this));
	}
}
