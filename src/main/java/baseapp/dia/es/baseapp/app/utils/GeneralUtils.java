/*
 * Holds unrelated static helpers with no shared state, so they can be called in any order. The
 * dialog helpers build themed AlertDialogs on the given Context and show them immediately, and
 * several cast that Context to Activity, so callers must pass an Activity there. The other helpers
 * compute values on their own: a Base64 SHA-1 string, a rounded ratio, a decimal string with a
 * comma separator, and connectivity or camera permission status.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.AppLog;
import baseapp.dia.es.baseapp.app.VersionUpgrade.VersionUpgradeDialogFragment;

import com.dia.comercial.franquicias.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Class to handle convenience methods
 */
public class GeneralUtils {

	/**
	 * Hide keyboard by the input method manager
	 */
	public static void hideKeyboard(Context context, View view) {
		// getWindowToken ties the request to the window holding the view, and flags 0 hide the
		// keyboard whether it was opened explicitly or implicitly.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Shows a one-button message dialog. The context must be an Activity because of the cast
	 * below, and nothing is shown once that activity is finishing, since its window is going away.
	 */
	public static void showAlert(String message, Context context){
		AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DiaDialogTheme);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.ok, null);
		if (!((Activity) context).isFinishing()) {
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}
	/**
	 * Passes 1 so that the positive-quantity branch of showQuantityDialog appends
	 * basket_quantity_error_2.
	 */
	public static void showBasketError(String product, Context context){
			showQuantityDialog(product,context,1);
	}

	/**
	 * Returns the 20-byte SHA-1 of the string's bytes in the platform default charset, or null
	 * when the algorithm cannot be obtained. A null pwd throws at getBytes.
	 */
	private static byte[] sha1Digest(String pwd){

			MessageDigest md = null;
			try {
				md = MessageDigest.getInstance("SHA-1");
			} catch (NoSuchAlgorithmException e) {
				AppLog.logInfo("encryptPwd", e.getMessage());
				return null;
			}

			byte[] bytes = pwd.getBytes();
			if (md != null) {
				md.update(bytes, 0, bytes.length);
				byte[] sha1hash = md.digest();
				return sha1hash;
			} else {
				return null;
			}
		}
		/**
		 * The sign of currentQuantity picks the second line: a positive value adds
		 * basket_quantity_error_2, a negative one adds basket_quantity_error_3, and zero adds
		 * nothing, leaving only the first line and the product name.
		 */
		public static void showQuantityDialog(String product, Context context,int currentQuantity){

			String extraMessage="";
			if (currentQuantity>0){
				extraMessage = context.getString(R.string.basket_quantity_error_2);
			}else if (currentQuantity<0){
				extraMessage = context.getString(R.string.basket_quantity_error_3);
			}
			Spanned message;
			// Android N added the flags argument to Html.fromHtml, and FROM_HTML_MODE_LEGACY keeps
			// the rendering of the older one-argument call used below.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				message = Html.fromHtml(context.getString(R.string.basket_quantity_error_1)+" "+product+".<br>"+extraMessage,Html.FROM_HTML_MODE_LEGACY);
			} else {
				message = Html.fromHtml(context.getString(R.string.basket_quantity_error_1)+" "+product+".<br>"+extraMessage);
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DiaDialogTheme);
			builder.setMessage(message);
			// The custom layout is shown together with the message text; showQuantityError builds
			// the same kind of message without it.
			builder.setView(R.layout.dialog_alert_scanner);
			builder.setPositiveButton(R.string.accept, null);
			AlertDialog dialog = builder.create();

			dialog.show();
		}

		/**
		 * For example, the 20 digest bytes become a 28-character Base64 string, with no trailing
		 * line break because of NO_WRAP. An unavailable algorithm yields "" rather than null.
		 */
		public static String sha1Base64(String pwd){

			byte[] sha1 = sha1Digest(pwd);
			if (sha1==null) return "";
			return Base64.encodeToString(sha1, Base64.NO_WRAP);
		}


	/**
	 * Check if the network is available
	 *
	 * @return boolean
	 */
	public static boolean isNetworkAvailable(Context context) {
		// Any failure while querying the connectivity service is logged and reported as no
		// network.
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
			// A null active network means the device currently has no default network.
			return activeNetworkInfo != null && activeNetworkInfo.isConnected();
		} catch (Exception e) {
			AppLog.logInfo("Check Connection Error", e.toString());
		}
		return false;
	}

	/**
	 * Gives the same text as showQuantityDialog with a positive quantity, but the dialog has no
	 * custom layout.
	 */
	public static void showQuantityError(String product, Context context){


		Spanned message;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			message = Html.fromHtml(context.getString(R.string.basket_quantity_error_1)+" "+product+".<br>"+context.getString(R.string.basket_quantity_error_2),Html.FROM_HTML_MODE_LEGACY);
		} else {
			message = Html.fromHtml(context.getString(R.string.basket_quantity_error_1)+" "+product+".<br>"+context.getString(R.string.basket_quantity_error_2));
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.DiaDialogTheme);
		builder.setMessage(message);
		builder.setPositiveButton(R.string.accept, null);
		AlertDialog dialog = builder.create();

		dialog.show();
	}

	/**
	 * Permission check for API 23
	 */
	@TargetApi(23)
	public static boolean checkCameraPermission(Activity activity) {
		// Returns true only when the camera permission is already held or the device is below API
		// 23, where permissions are granted at install. Otherwise it starts the system request
		// with request code 1 and returns false, so the caller must wait for the activity's
		// permission result callback before using the camera.
		boolean result = false;
		if (Build.VERSION.SDK_INT >= 23) {
			if (activity.checkSelfPermission(Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED) {
				result = true;
			} else {
				android.support.v4.app.ActivityCompat
						.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
			}
		} else  {
			result = true;
		}
		return result;
	}

	/**
	 * Method that checks if Google Play Services is available
	 *
	 * @param context
	 * @return boolean
	 */
	public static boolean checkPlayServices(Context context) {
		// Any result code other than 0 counts as unavailable and returns false. When the library
		// marks the error as user-resolvable, it also shows the library's error dialog on the
		// context cast to Activity, with 9000 as the request code.
		int resultCode, GOLGE_SERVICES_VALUE_0 = 0, GOLGE_SERVICES_VALUE_9000 = 9000;

		// Check that Google Play services is available
		final com.google.android.gms.common.GoogleApiAvailability googleApiAvailability = com.google.android.gms.common.GoogleApiAvailability
				.getInstance();
		resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
		if (resultCode != GOLGE_SERVICES_VALUE_0) {
			if (googleApiAvailability.isUserResolvableError(resultCode)) {
				Dialog dialog = googleApiAvailability.getErrorDialog(
						(Activity) context, resultCode,
						GOLGE_SERVICES_VALUE_9000
				);
				dialog.show();

			}
			return false;
		}
		return true;
	}
	public static void showVersionUpgrade(FragmentActivity fragmentManager, VersionInfo versionInfo){
		// Delegates to the dialog fragment, passing the given activity as its host.
		VersionUpgradeDialogFragment.show(fragmentManager,versionInfo);
	}

	/**
	 * Returns quantity/total as a fraction rounded to three decimals, not multiplied by 100: total
	 * 8 and quantity 1 give 0.125, and total 3 and quantity 1 give 0.333. Locale.ENGLISH keeps a
	 * dot as the separator so that Double.valueOf can parse the formatted text.
	 */
	public static double calculatePercentage(double total, double quantity){
		double value = quantity / total;
		value = Double.valueOf(String.format(Locale.ENGLISH, "%.3f", value));
		return value;
	}
	/**
	 * Recursively strips one trailing zero per call, then a trailing dot or comma, and otherwise
	 * swaps the dot for a comma. For example, "12.500" becomes "12.50", then "12.5", then "12,5",
	 * and "3.0" becomes "3." and then "3". Expects a non-empty string, since substring(length - 1)
	 * fails on an empty one.
	 */
	public static String formatDecimal(String value) {
		if ("0".equals(value.substring(value.length() - 1))) {
			return formatDecimal(value.substring(0, value.length() - 1));
		} else if (".".equals(value.substring(value.length() - 1))
				|| ",".equals(value.substring(value.length() - 1))) {
			return value.substring(0, value.length() - 1);
		} else {
			return value.replace(".", ",");
		}
	}
}
