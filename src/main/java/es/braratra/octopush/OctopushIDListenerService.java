/*
 * Each time Firebase refreshes the instance ID token, starts OctopushRegistrationIntentService,
 * which saves the new token and registers again when needed.
 */
package es.braratra.octopush;

import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class OctopushIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        startService(new Intent(this, OctopushRegistrationIntentService.class));
    }
}
