package baseapp.dia.es.baseapp.app;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's Google Play services, which a test host lacks: reported present and up to date. */
@Implements(GoogleApiAvailability.class)
public class PlayServicesShadow {

    @Implementation
    public int isGooglePlayServicesAvailable(Context context) {
        return 0;
    }
}
