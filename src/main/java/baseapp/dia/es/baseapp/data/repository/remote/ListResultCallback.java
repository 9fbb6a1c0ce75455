/*
 * Forwards a TypesResponse reply from a Retrofit call to a TypesListener unchanged, or reports a
 * TypesError, calling the listener once per reply. Unlike the callback that rebuilds types from
 * plain names, this one expects the server to send the types already shaped as a TypesResponse.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.TypesResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.TypesError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ListResultCallback implements Callback<TypesResponse> {

    final ApiCallbacks.TypesListener resultHandler;
    final RemoteRepository sessionChecker;

    ListResultCallback(RemoteRepository dependency, ApiCallbacks.TypesListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<TypesResponse> call, Response<TypesResponse> response) {
        // Because && stops on success, the session check reads the error body only for failed
        // replies. An expired session gives code 99 before any other message is considered.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new TypesError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new TypesError(response.body().getInfo()));
            else {
                // A successful body without an info block is treated as the server being
                // unavailable.
                resultHandler.onError(new TypesError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch is reached by a failed non-expired reply or a successful reply with a
            // null body. A null or empty message falls back to the generic localized text.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new TypesError(response.message()));
            else {
                resultHandler.onError(new TypesError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<TypesResponse> call, Throwable t) {
        // This runs when Retrofit got no response at all. The throwable's message is the only
        // detail forwarded.
        resultHandler.onError(new TypesError(t.getMessage()));
    }
}
