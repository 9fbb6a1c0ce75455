/*
 * Lazily creates one process-wide Picasso that downloads through an OkHttp client with a disk
 * cache in the app cache directory and a shared network interceptor.
 */
package baseapp.dia.es.baseapp.app.utils;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class PicassoProvider {
	/**
	 * Set by the private constructor as a side effect; once it is non-null, later getInstance
	 * calls reuse it and ignore their context.
	 */
	private static Picasso picasso=null;
	private static final Interceptor networkInterceptor= new NetworkInterceptor();

	private PicassoProvider(Context context) {
		Cache cache = new Cache(new File(context.getCacheDir(),
				"PicassoCache"), Long.MAX_VALUE);
		OkHttpClient client = new OkHttpClient.Builder().cache(cache).addNetworkInterceptor(networkInterceptor).build();
		Picasso.Builder builder = new Picasso.Builder(context);
		builder.downloader(new OkHttp3Downloader(client));

		picasso = builder.build();
	}

	public static Picasso getInstance(Context context) {
		if (picasso == null) {
			new PicassoProvider(context);
		}
		return picasso;
	}
}
