/*
 * Builds the OkHttp client used for network calls and URL-decodes query parameters. The client
 * logs full request and response bodies only when the "OkHttp" tag is loggable at DEBUG, and then
 * passes each call through RequestInterceptor.
 */
package es.braratra.octopush;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

//-------------------------------------------------
public class HttpUtils {

	//-------------------------------------------------
	public static OkHttpClient createHttpClient() {
		final HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(
				Log.isLoggable("OkHttp", Log.DEBUG) ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
		// Application interceptors run in the order they are added, so the logger sees each
		// request before RequestInterceptor changes it.
		return new OkHttpClient.Builder().addInterceptor(logging).addInterceptor(new RequestInterceptor()).build();
	}

	//-------------------------------------------------
	public static String urlDecode(final String urlEncodedQueryParameter) {
		// Null input returns an empty string. Example: "a%20b+c" decodes to "a b c". UTF-8 is
		// always supported by Java, so the catch is not reached.
		String urlDecodedQueryParameter = "";

		if (urlEncodedQueryParameter != null) {
			try {
				urlDecodedQueryParameter = URLDecoder.decode(urlEncodedQueryParameter, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				Log.e("EncodingException", e.getMessage());
			}
		}
		return urlDecodedQueryParameter;
	}
}
