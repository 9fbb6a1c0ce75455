/*
 * Forwards the TypeFilterResponse of a Retrofit call to a TypeFilterCallback, or reports a
 * TypeFilterError, once per reply. The sessionChecker field serves only to test failed replies for
 * an expired session. A body is trusted only when its info block is present and not marked as an
 * error. Replies without a usable body, and failed calls, fall back through server status,
 * localized text, HTTP message or exception message.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.TypeFilterResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.TypeFilterError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ProfileResultCallback implements Callback<TypeFilterResponse> {

    final ApiCallbacks.TypeFilterCallback resultHandler;
    final RemoteRepository sessionChecker;

    ProfileResultCallback(RemoteRepository dependency, ApiCallbacks.TypeFilterCallback resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<TypeFilterResponse> call, Response<TypeFilterResponse> response) {
        // This is tested before anything else and only on unsuccessful replies, so an expired
        // session always yields code 99 rather than the HTTP message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new TypeFilterError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new TypeFilterError(response.body().getInfo()));
            else {
                // A successful body with a null info block gives no status to use, so the
                // server-unavailable text applies.
                resultHandler.onError(new TypeFilterError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // Failed non-expired replies and successful replies with a null body reach here.
            // TextUtils.isEmpty sends both null and "" to the generic string.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new TypeFilterError(response.message()));
            else {
                resultHandler.onError(new TypeFilterError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<TypeFilterResponse> call, Throwable t) {
        // Retrofit calls this when the call produced no HTTP response.
        resultHandler.onError(new TypeFilterError(t.getMessage()));
    }
}
