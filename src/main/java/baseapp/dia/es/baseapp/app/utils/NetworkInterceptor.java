package baseapp.dia.es.baseapp.app.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor of Picasso's OkHttp client: marks every image response as cacheable for a
 * day, so the disk cache answers repeated loads whatever headers the image server sends.
 */
public class NetworkInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Response response = chain.proceed(chain.request());
		return response.newBuilder()
				.removeHeader("Pragma")
				.header("Cache-Control", "public, max-age=86400")
				.build();
	}
}
