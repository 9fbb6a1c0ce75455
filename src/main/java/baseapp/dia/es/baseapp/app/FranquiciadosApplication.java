/*
 * Application that, on creation, calls ComponentFactory.getOctopushClient, keeps the resources in
 * a static field for code without a Context, starts Crashlytics through Fabric and obtains
 * Firebase Analytics. The Google Analytics tracker is built lazily from the global_tracker
 * configuration on the first getTracker call.
 */
package baseapp.dia.es.baseapp.app;

import android.content.res.Resources;

import app.di.ComponentFactory;

import com.crashlytics.android.Crashlytics;
import com.dia.comercial.franquicias.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.fabric.sdk.android.Fabric;

public class FranquiciadosApplication extends BaseApplication {

    /**
     * Null until onCreate runs, so getAppResources returns null before that point.
     */
    private static Resources resources;
    private Tracker tracker;
    private FirebaseAnalytics firebaseAnalytics;

    public static Resources getAppResources() {
        return resources;
    }


    public synchronized Tracker getTracker() {
        // Synchronized, so concurrent first callers share a single tracker.
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }
    public synchronized FirebaseAnalytics getFirebaseAnalytics() {return  firebaseAnalytics;}

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentFactory.getOctopushClient(this);
        resources = getResources();
        Fabric.with(this, new Crashlytics());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

}
