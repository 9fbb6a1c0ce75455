/*
 * Reports screen views and events to two analytics backends, a Google Analytics Tracker and a
 * FirebaseAnalytics instance, both taken from the FranquiciadosApplication of the passed Activity,
 * so every method needs an Activity whose application is that class. Each hit is stamped with
 * values read at call time from the SessionData singleton and the stored "logued_user" preference.
 * Screen hits get custom dimensions 1 to 8 through buildScreenHit, and event hits get 1 to 5
 * through buildEventHit or an inline copy of it; callers then add dimensions 9 to 11 or a value.
 * Screen methods also push the same session values as Firebase user properties before setting the
 * current screen. Category and action events go only to Google Analytics, and bundle events go
 * only to Firebase.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.app.Activity;
import android.os.Bundle;

import app.session.SessionData;
import app.util.PreferencesStore;
import baseapp.dia.es.baseapp.app.FranquiciadosApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {

	/**
	 * Sends one Google Analytics screen view with the standard dimensions. It then refreshes the
	 * Firebase user properties and reports the same name as the Firebase current screen, with the
	 * name also used as the screen class override.
	 */
	public static void trackScreen(String screen, Activity activity) {

		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker gaTracker = application.getTracker();
		// setScreenName stores the name on the shared tracker, so later event hits sent through
		// the same tracker also carry it until another screen sets a new one.
		gaTracker.setScreenName(screen);
		gaTracker.send(buildScreenHit(activity).build());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		// setFirebaseUserProperties mutates and returns the instance it is given, and it runs
		// before setCurrentScreen so the properties are already in place when the screen is
		// reported.
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, screen);
	}

	/**
	 * Builds an unsent screen-view builder with dimensions 1 to 8 filled from the current session,
	 * and callers may add more dimensions before build(). The mapping is positional and must stay
	 * in step with setFirebaseUserProperties, which sends the same eight values under named keys:
	 * dimension 1 and "Tienda" both hold getCity(), dimension 2 and "idUsuario" both hold the
	 * stored "logued_user", and so on.
	 */
	private static com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder buildScreenHit(Activity activity) {

		String userId = PreferencesStore.getString(activity, "logued_user");
		String shop = SessionData.getInstance().getCity();
		String centre = SessionData.getInstance().getCountry();
		// The brand value is the style name derived from the session title through StyleResources,
		// not the raw title.
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());
		String province = SessionData.getInstance().getEmail();
		String supervisor = SessionData.getInstance().getPhone();
		String salesManager = SessionData.getInstance().getImageUrl();
		String profile = SessionData.getInstance().getNickname();

		com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder screenBuilder = new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder();
		screenBuilder.setCustomDimension(1, shop);
		screenBuilder.setCustomDimension(2, userId);
		screenBuilder.setCustomDimension(3, centre);
		screenBuilder.setCustomDimension(4, brand);
		screenBuilder.setCustomDimension(5, province);
		screenBuilder.setCustomDimension(6, supervisor);
		screenBuilder.setCustomDimension(7, salesManager);
		screenBuilder.setCustomDimension(8, profile);
		return screenBuilder;
	}

	/**
	 * Sends an event hit with the five standard dimensions plus dimension 10 and no value. The
	 * overload further down takes an extra long after dim10 and also sets the event value.
	 */
	public static void trackEventWithDim10(String category, String action,
	                                       String label, String dim10, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setCustomDimension(10, dim10);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Copies the same eight session values used as screen dimensions into Firebase user
	 * properties, which stay on the instance and are attached to later Firebase events too.
	 * Returns the instance it was given.
	 */
	private static FirebaseAnalytics setFirebaseUserProperties(FirebaseAnalytics firebaseAnalytics, Activity activity) {

		String userId = PreferencesStore.getString(activity, "logued_user");
		String shop = SessionData.getInstance().getCity();
		String centre = SessionData.getInstance().getCountry();
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());
		String province = SessionData.getInstance().getEmail();
		String supervisor = SessionData.getInstance().getPhone();
		String salesManager = SessionData.getInstance().getImageUrl();
		String profile = SessionData.getInstance().getNickname();

		firebaseAnalytics.setUserProperty("Tienda", shop);
		firebaseAnalytics.setUserProperty("idUsuario", userId);
		firebaseAnalytics.setUserProperty("Centro", centre);
		firebaseAnalytics.setUserProperty("Ensenia", brand);
		firebaseAnalytics.setUserProperty("Provincia", province);
		firebaseAnalytics.setUserProperty("Supervisor", supervisor);
		firebaseAnalytics.setUserProperty("Jefe_Ventas", salesManager);
		firebaseAnalytics.setUserProperty("Perfil", profile);

		return firebaseAnalytics;
	}

	/**
	 * Works like trackScreen but adds dimension 10 to the Google Analytics hit. It passes that
	 * dimension, not the screen name, as the Firebase screen class override.
	 */
	public static void trackScreenWithDimension(String screen, String dimension, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker gaTracker = application.getTracker();
		gaTracker.setScreenName(screen);
		com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder screenBuilder = buildScreenHit(activity);

		screenBuilder.setCustomDimension(10, dimension);
		gaTracker.send(screenBuilder.build());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, dimension);
	}
	/**
	 * Builds the same five dimensions as buildEventHit inline instead of calling it, so a change
	 * to the standard dimension set must be made here, in trackEvent and in buildEventHit. Sends
	 * no value.
	 */
	public static void trackEventDimensions(String category, String action,
	                                        String label, Activity activity) {


		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		String userId = PreferencesStore.getString(activity, "logued_user");
		String shop = SessionData.getInstance().getCity();
		String centre = SessionData.getInstance().getCountry();
		String province = SessionData.getInstance().getEmail();
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();

		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setCustomDimension(1, shop);
		eventBuilder.setCustomDimension(2, userId);
		eventBuilder.setCustomDimension(3, centre);
		eventBuilder.setCustomDimension(4, brand);
		eventBuilder.setCustomDimension(5, province);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Works like trackScreenWithDimension but uses dimension 9, and the value again doubles as the
	 * Firebase screen class override.
	 */
	public static void trackScreenWithValue(String screen, String value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker gaTracker = application.getTracker();
		gaTracker.setScreenName(screen);
		com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder screenBuilder = buildScreenHit(activity);
		screenBuilder.setCustomDimension(9, value);
		gaTracker.send(screenBuilder.build());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, value);
	}
	/**
	 * Sends an event with the standard dimensions plus dimension 11 only.
	 */
	public static void trackEventWithDim11(String category, String action,
	                                    String label, String dim11, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setCustomDimension(11, dim11);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Sends an event with the standard dimensions and a numeric value, but no extra dimension.
	 */
	public static void trackEventWithLong(String category, String action,
	                                         String label, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setValue(value);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Note the argument order: value comes before dim9, unlike the dim10 overload, where the
	 * string comes before the long.
	 */
	public static void trackEventWithDim9(String category, String action,
	                                      String label, long value, String dim9,Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setValue(value);
		eventBuilder.setCustomDimension(9, dim9);

		tracker.send(eventBuilder.build());
	}

	/**
	 * This overload is chosen when a long follows dim10, and it sets both the value and dimension
	 * 10.
	 */
	public static void trackEventWithDim10(String category, String action,
	                                      String label, String dim10, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setValue(value);
		eventBuilder.setCustomDimension(10, dim10);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Works as an inline copy of buildEventHit plus a value, giving the same hit as
	 * trackEventWithLong.
	 */
	public static void trackEvent(String category, String action,
	                                   String label, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		String userId = PreferencesStore.getString(activity, "logued_user");
		String shop = SessionData.getInstance().getCity();
		String centre = SessionData.getInstance().getCountry();
		String province = SessionData.getInstance().getEmail();
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();

		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setLabel(label);
		eventBuilder.setValue(value);
		eventBuilder.setCustomDimension(1, shop);
		eventBuilder.setCustomDimension(2, userId);
		eventBuilder.setCustomDimension(3, centre);
		eventBuilder.setCustomDimension(4, brand);
		eventBuilder.setCustomDimension(5, province);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Sends a Firebase-only event. It refreshes the user properties, then merges the caller's
	 * bundle over the session bundle. Because putAll runs after buildUserBundle, a caller key such
	 * as "Tienda" replaces the session value of the same name.
	 */
	public static void trackEventWithBundle(String eventName, Bundle mBundle, Activity activity) {

		FirebaseAnalytics firebaseAnalytics = ((FranquiciadosApplication) activity.getApplication()).getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		Bundle userBundle = buildUserBundle();
		userBundle.putAll(mBundle);
		firebaseAnalytics.logEvent(eventName, userBundle);
	}

	/**
	 * Sends dimensions 9, 10 and 11 together. The label is optional and skipped when null, while
	 * the three dimensions are set whatever they hold. No value is sent.
	 */
	public static void trackCompleteEvent(String category, String action,
	                                      String label, String dim9, String dim10, String dim11, Activity activity) {


		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker tracker = application.getTracker();

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = buildEventHit(activity);
		eventBuilder.setCategory(category);
		eventBuilder.setAction(action);
		eventBuilder.setCustomDimension(9, dim9);
		eventBuilder.setCustomDimension(10, dim10);
		eventBuilder.setCustomDimension(11, dim11);
		if(label!=null)eventBuilder.setLabel(label);

		tracker.send(eventBuilder.build());
	}

	/**
	 * Serves as the event counterpart of buildScreenHit, with only dimensions 1 to 5 (city, stored
	 * user id, country, style name, email). Dimensions 6 to 8 are never put on event hits.
	 */
	private static com.google.android.gms.analytics.HitBuilders.EventBuilder buildEventHit(Activity activity) {
		String userId = PreferencesStore.getString(activity, "logued_user");
		String shop = SessionData.getInstance().getCity();
		String centre = SessionData.getInstance().getCountry();
		String province = SessionData.getInstance().getEmail();
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.HitBuilders.EventBuilder eventBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();

		eventBuilder.setCustomDimension(1, shop);
		eventBuilder.setCustomDimension(2, userId);
		eventBuilder.setCustomDimension(3, centre);
		eventBuilder.setCustomDimension(4, brand);
		eventBuilder.setCustomDimension(5, province);

		return eventBuilder;
	}

	/**
	 * Builds the session parameters attached to Firebase events. Unlike the user properties, it
	 * leaves out the user id and "Perfil" and uses six of the eight keys.
	 */
	private static Bundle buildUserBundle(){

		String shop = SessionData.getInstance().getCity();

		String centre = SessionData.getInstance().getCountry();
		String brand = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		String province = SessionData.getInstance().getEmail();
		String supervisor = SessionData.getInstance().getPhone();
		String salesManager = SessionData.getInstance().getImageUrl();
		Bundle userBundle = new Bundle();
		userBundle.putString("Tienda", shop);
		userBundle.putString("Centro", centre);
		userBundle.putString("Ensenia", brand);
		userBundle.putString("Provincia", province);
		userBundle.putString("Supervisor", supervisor);
		userBundle.putString("Jefe_Ventas", salesManager);
		return userBundle;
	}

	/**
	 * Sends a Firebase-only event whose optional fields are added only when non-null, so a null
	 * category, id, type or position leaves that key out instead of storing null. Position is
	 * widened from int to long by putLong; for example, position 3 is stored as 3L under
	 * "Posición".
	 */
	public static void trackItemClick(String eventName, String category, String elementId, Integer position,String type, Activity activity){
		FirebaseAnalytics firebaseAnalytics = ((FranquiciadosApplication) activity.getApplication()).getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		Bundle userBundle = buildUserBundle();
		if(category != null) userBundle.putString("Categoría",category);
		if(elementId!=null) userBundle.putString("ID_Elemento",elementId);
		if(type!=null) userBundle.putString("Tipo",type);
		if(position!=null) userBundle.putLong("Posición",position.intValue());

		firebaseAnalytics.logEvent(eventName, userBundle);

	}

	/**
	 * Sends a screen view carrying a product, its category and its subcategory in dimensions 9, 10
	 * and 11. Firebase receives only the category, as the screen class override, while the product
	 * and subcategory go only to Google Analytics.
	 */
	public static void trackScreenWithProducts(String screen,
	                                           String product, String item_category,
	                                           String item_subcat, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.Tracker gaTracker = application.getTracker();
		gaTracker.setScreenName(screen);
		com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder screenBuilder = buildScreenHit(activity);

		screenBuilder.setCustomDimension(9, product);
		screenBuilder.setCustomDimension(10, item_category);
		screenBuilder.setCustomDimension(11, item_subcat);
		gaTracker.send(screenBuilder.build());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, item_category);

	}
}
