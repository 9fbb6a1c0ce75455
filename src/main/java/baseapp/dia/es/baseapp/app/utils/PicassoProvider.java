package baseapp.dia.es.baseapp.app.utils;

import android.content.Context;

import com.squareup.picasso.C;

import java.io.File;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class PicassoProvider {
	private static C picasso=null;
	private static final Interceptor networkInterceptor= new NetworkInterceptor();

	private PicassoProvider(Context context) {
		Cache cache = new Cache(new File(context.getCacheDir(),
				"PicassoCache"), Long.MAX_VALUE);
		OkHttpClient client = new OkHttpClient.Builder().cache(cache).addNetworkInterceptor(networkInterceptor).build();
		C.a_2 builder = new C.a_2(context);
		builder.a(new c.b.a.a_2(client));

		picasso = builder.a();
	}

	public static C getInstance(Context context) {
		if (picasso == null) {
			new PicassoProvider(context);
		}
		return picasso;
	}
}
