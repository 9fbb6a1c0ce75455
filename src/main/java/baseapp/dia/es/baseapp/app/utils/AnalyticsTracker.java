package baseapp.dia.es.baseapp.app.utils;

import android.app.Activity;
import android.os.Bundle;

import app.session.SessionData;
import app.util.PreferencesStore;
import baseapp.dia.es.baseapp.app.FranquiciadosApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {

	public static void trackScreen(String screen, Activity activity) {

		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k gaTracker = application.getTracker();
		gaTracker.g(screen);
		gaTracker.a(buildScreenHit(activity).a());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, screen);
	}

	private static com.google.android.gms.analytics.h buildScreenHit(Activity activity) {

		String userId = PreferencesStore.getString(activity, "logued_user");
		String bbDD = SessionData.getInstance().getCity();
		String idEmpresa = SessionData.getInstance().getCountry();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());
		String idPerfil = SessionData.getInstance().getEmail();
		String ModoJuego = SessionData.getInstance().getPhone();
		String ModoMision = SessionData.getInstance().getImageUrl();
		String Avatar = SessionData.getInstance().getNickname();

		com.google.android.gms.analytics.h screenBuilder = new com.google.android.gms.analytics.h();
		screenBuilder.a(1, bbDD);
		screenBuilder.a(2, userId);
		screenBuilder.a(3, idEmpresa);
		screenBuilder.a(4, idCentro);
		screenBuilder.a(5, idPerfil);
		screenBuilder.a(6, ModoJuego);
		screenBuilder.a(7, ModoMision);
		screenBuilder.a(8, Avatar);
		return screenBuilder;
	}

	public static void trackEventWithDim10(String category, String action,
	                                       String label, String dim10, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(10, dim10);

		tracker.a(eventBuilder.a());
	}

	private static FirebaseAnalytics setFirebaseUserProperties(FirebaseAnalytics firebaseAnalytics, Activity activity) {

		String userId = PreferencesStore.getString(activity, "logued_user");
		String bbDD = SessionData.getInstance().getCity();
		String idEmpresa = SessionData.getInstance().getCountry();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());
		String idPerfil = SessionData.getInstance().getEmail();
		String ModoJuego = SessionData.getInstance().getPhone();
		String ModoMision = SessionData.getInstance().getImageUrl();
		String Avatar = SessionData.getInstance().getNickname();

		firebaseAnalytics.a("Tienda", bbDD);
		firebaseAnalytics.a("idUsuario", userId);
		firebaseAnalytics.a("Centro", idEmpresa);
		firebaseAnalytics.a("Ensenia", idCentro);
		firebaseAnalytics.a("Provincia", idPerfil);
		firebaseAnalytics.a("Supervisor", ModoJuego);
		firebaseAnalytics.a("Jefe_Ventas", ModoMision);
		firebaseAnalytics.a("Perfil", Avatar);

		return firebaseAnalytics;
	}

	public static void trackScreenWithDimension(String screen, String dimension, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k gaTracker = application.getTracker();
		gaTracker.g(screen);
		com.google.android.gms.analytics.h screenBuilder = buildScreenHit(activity);

		screenBuilder.a(10, dimension);
		gaTracker.a(screenBuilder.a());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, dimension);
	}
	public static void trackEventDimensions(String category, String action,
	                                        String label, Activity activity) {


		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		String userId = PreferencesStore.getString(activity, "logued_user");
		String bbDD = SessionData.getInstance().getCity();
		String idEmpresa = SessionData.getInstance().getCountry();
		String idPerfil = SessionData.getInstance().getEmail();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.e_2 eventBuilder = new com.google.android.gms.analytics.e_2();

		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(1, bbDD);
		eventBuilder.a(2, userId);
		eventBuilder.a(3, idEmpresa);
		eventBuilder.a(4, idCentro);
		eventBuilder.a(5, idPerfil);

		tracker.a(eventBuilder.a());
	}

	public static void trackScreenWithValue(String screen, String value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k gaTracker = application.getTracker();
		gaTracker.g(screen);
		com.google.android.gms.analytics.h screenBuilder = buildScreenHit(activity);
		screenBuilder.a(9, value);
		gaTracker.a(screenBuilder.a());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, value);
	}
	public static void trackEventWithDim11(String category, String action,
	                                    String label, String dim11, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(11, dim11);

		tracker.a(eventBuilder.a());
	}

	public static void trackEventWithLong(String category, String action,
	                                         String label, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(value);

		tracker.a(eventBuilder.a());
	}

	public static void trackEventWithDim9(String category, String action,
	                                      String label, long value, String dim9,Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(value);
		eventBuilder.a(9, dim9);

		tracker.a(eventBuilder.a());
	}

	public static void trackEventWithDim10(String category, String action,
	                                      String label, String dim10, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(value);
		eventBuilder.a(10, dim10);

		tracker.a(eventBuilder.a());
	}

	public static void trackValueEvent(String category, String action,
	                                   String label, long value, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		String userId = PreferencesStore.getString(activity, "logued_user");
		String bbDD = SessionData.getInstance().getCity();
		String idEmpresa = SessionData.getInstance().getCountry();
		String idPerfil = SessionData.getInstance().getEmail();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.e_2 eventBuilder = new com.google.android.gms.analytics.e_2();

		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.c(label);
		eventBuilder.a(value);
		eventBuilder.a(1, bbDD);
		eventBuilder.a(2, userId);
		eventBuilder.a(3, idEmpresa);
		eventBuilder.a(4, idCentro);
		eventBuilder.a(5, idPerfil);

		tracker.a(eventBuilder.a());
	}

	public static void trackEventWithBundle(String eventName, Bundle mBundle, Activity activity) {

		FirebaseAnalytics firebaseAnalytics = ((FranquiciadosApplication) activity.getApplication()).getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		Bundle userBundle = buildUserBundle();
		userBundle.putAll(mBundle);
		firebaseAnalytics.a(eventName, userBundle);
	}

	public static void trackCompleteEvent(String category, String action,
	                                      String label, String dim9, String dim10, String dim11, Activity activity) {


		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k tracker = application.getTracker();

		com.google.android.gms.analytics.e_2 eventBuilder = buildEventHit(activity);
		eventBuilder.b(category);
		eventBuilder.a(action);
		eventBuilder.a(9, dim9);
		eventBuilder.a(10, dim10);
		eventBuilder.a(11, dim11);
		if(label!=null)eventBuilder.c(label);

		tracker.a(eventBuilder.a());
	}

	private static com.google.android.gms.analytics.e_2 buildEventHit(Activity activity) {
		String userId = PreferencesStore.getString(activity, "logued_user");
		String bbDD = SessionData.getInstance().getCity();
		String idEmpresa = SessionData.getInstance().getCountry();
		String idPerfil = SessionData.getInstance().getEmail();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		com.google.android.gms.analytics.e_2 eventBuilder = new com.google.android.gms.analytics.e_2();

		eventBuilder.a(1, bbDD);
		eventBuilder.a(2, userId);
		eventBuilder.a(3, idEmpresa);
		eventBuilder.a(4, idCentro);
		eventBuilder.a(5, idPerfil);

		return eventBuilder;
	}

	private static Bundle buildUserBundle(){

		String bbDD = SessionData.getInstance().getCity();

		String idEmpresa = SessionData.getInstance().getCountry();
		String idCentro = StyleResources.getStyleName(SessionData.getInstance().getTitle());

		String idPerfil = SessionData.getInstance().getEmail();
		String ModoJuego = SessionData.getInstance().getPhone();
		String ModoMision = SessionData.getInstance().getImageUrl();
		Bundle userBundle = new Bundle();
		userBundle.putString("Tienda", bbDD);
		userBundle.putString("Centro", idEmpresa);
		userBundle.putString("Ensenia", idCentro);
		userBundle.putString("Provincia", idPerfil);
		userBundle.putString("Supervisor", ModoJuego);
		userBundle.putString("Jefe_Ventas", ModoMision);
		return userBundle;
	}

	public static void trackItemClick(String category, String product_id, String item_category, Integer positon,String type, Activity activity){
		FirebaseAnalytics firebaseAnalytics = ((FranquiciadosApplication) activity.getApplication()).getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		Bundle userBundle = buildUserBundle();
		if(product_id != null) userBundle.putString("Categoría",product_id);
		if(item_category!=null) userBundle.putString("ID_Elemento",item_category);
		if(type!=null) userBundle.putString("Tipo",type);
		if(positon!=null) userBundle.putLong("Posición",positon.intValue());

		firebaseAnalytics.a(category, userBundle);

	}

	public static void trackScreenWithProducts(String screen,
	                                           String product, String item_category,
	                                           String item_subcat, Activity activity) {
		FranquiciadosApplication application = (FranquiciadosApplication) activity.getApplication();
		com.google.android.gms.analytics.k gaTracker = application.getTracker();
		gaTracker.g(screen);
		com.google.android.gms.analytics.h screenBuilder = buildScreenHit(activity);

		screenBuilder.a(9, product);
		screenBuilder.a(10, item_category);
		screenBuilder.a(11, item_subcat);
		gaTracker.a(screenBuilder.a());

		FirebaseAnalytics firebaseAnalytics = application.getFirebaseAnalytics();
		firebaseAnalytics = setFirebaseUserProperties(firebaseAnalytics, activity);
		firebaseAnalytics.setCurrentScreen(activity, screen, item_category);

	}
}
