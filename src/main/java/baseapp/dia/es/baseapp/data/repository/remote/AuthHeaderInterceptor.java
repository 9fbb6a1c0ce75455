/*
 * Adds a bearer Authorization header and a fixed version header to each outgoing OkHttp request
 * before passing it down the chain.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import java.io.IOException;

import app.session.SessionData;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * #####################################################################################
 * -------------------------------- INTERCEPTORS CLASS -----------------------------------
 * #####################################################################################
 * Para añadir la cabecera con el header "Authorization" y valor "Bearer + token"
 */
class AuthHeaderInterceptor implements Interceptor {

    final RemoteRepository dependency;

    AuthHeaderInterceptor(RemoteRepository dependency) {
        this.dependency = dependency;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The token is read from the SessionData singleton on every request, so a token that
        // changes after the client is built is still picked up.
        String t = SessionData.getInstance().getToken();

        Request request = chain.request();
        // OkHttp requests are immutable, so a modified copy is built. addHeader appends a value
        // rather than replacing an existing header of the same name.
        Request newRequest = request.newBuilder()
                .addHeader("Authorization", "Bearer "+t)
                .addHeader("version","1.24.0")
                .build();

        return chain.proceed(newRequest);
    }
}
