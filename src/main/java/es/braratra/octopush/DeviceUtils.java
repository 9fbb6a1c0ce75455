/*
 * Static helpers that read device and app facts (model name, OS release, locale, version string)
 * and check whether location providers and Google Play services can be used. They also start
 * another app's launcher activity and choose an error message to show. None of the methods keeps
 * state, and they don't call one another except for the private capitalize.
 */
package es.braratra.octopush;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;

public class DeviceUtils {

	static String getDeviceModelName() {
		 final String manufacturer = Build.MANUFACTURER;
		 final String model = Build.MODEL;
		 // The prefix check is case-sensitive. Example: manufacturer "samsung" with model
		 // "SM-G960F" gives "Samsung SM-G960F", while a model that already starts with "samsung"
		 // is returned alone, with its first letter capitalised.
		 if (model.startsWith(manufacturer)) {
			 return capitalize(model);
		 } else {
			 return capitalize(manufacturer) + " " + model;
		 }
	}

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Only the first character is uppercased and the rest is left unchanged; null or empty input
     * gives an empty string.
     */
    private static String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}

		char first = s.charAt(0);

		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}
	
	public static boolean isLocationEnabled(final Context context) {
		final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Returns true if at least one of the GPS and network providers is enabled.
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}


    // Launches the application with package name: appPackageName
    // Returns the launched intent
    public  static Intent launchApp(Context context, String appPackageName) {
        PackageManager pm = context.getPackageManager();
        // Throws a NullPointerException if the package has no launch intent. The component pairs
        // appPackageName with the class found for it.
        String mainActivityName = pm.getLaunchIntentForPackage(appPackageName).getComponent().getClassName();
        ComponentName component = new ComponentName(appPackageName, mainActivityName);
        // The explicit component, together with MAIN/LAUNCHER, opens the app's launcher activity.
        // NEW_TASK is needed when the context is not an Activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(component);
        context.startActivity(intent);

        return intent;
    }

    public static String getAppVersionName(Context context) {

        String result = null;

        if (context != null) {
            final String packageName = context.getPackageName();
            final PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = null;

            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Example: package "a.b" with versionName "1.2" and versionCode 7 gives "a.b-1.2-7".
            // If the package info can't be read, only the package name is returned. A null context
            // gives null.
            result = (packageInfo != null) ?
                    packageName + "-" + packageInfo.versionName + "-" + packageInfo.versionCode :
                    packageName;
        }

        return result;

    }

    //Get error message if it has, if it doesn't have the error message 'genericError'
    public static String getErrorMessage(final Exception error, final String genericError) {
        // The generic text is kept when the exception is null or has no message.
        String errorMessage = genericError;

        if (error != null && error.getMessage() != null) {
            errorMessage = error.getMessage();
        }
        return errorMessage;
    }

    static String getLocaleTag() {
        // This is Locale.toString form with an underscore, such as "es_ES", not a hyphenated
        // language tag.
        return Locale.getDefault().toString();
    }

    /**
     * Returns the ApiCodes.CODE_ACK constant; nothing is read from Play services.
     */
    static Integer getPlayServicesVersion() { return ApiCodes.CODE_ACK; }


    protected static boolean checkPlayServices(final Context context) {
        boolean version = true;
        final int REQUEST_GOOGLE_PLAY_SERVICE = 9000;
        final GoogleApiAvailability googleAPI = GoogleApiAvailability
            .getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        // When Play services are unavailable, a resolution dialog is shown only if the user can
        // fix the error and the context is an Activity; the result is false either way. 9000 is
        // the request code the dialog reports back with.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result) && context instanceof Activity) {
                googleAPI.getErrorDialog((Activity) context, result, REQUEST_GOOGLE_PLAY_SERVICE).show();
            }
            version = false;
        }
        return version;
    }
}
