/*
 * Delivers the BannersResponse of a Retrofit call to a BannersListener, or wraps the failure in a
 * BannersError. A reply is passed on unchanged only with a successful status, a body, and an info
 * block whose error flag is false. Each other case picks a message from the server status, a
 * localized fallback, the HTTP message or the throwable.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.api.response.BannersResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.BannersError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MessageResultCallback implements Callback<BannersResponse> {

    final ApiCallbacks.BannersListener resultHandler;
    final RemoteRepository sessionChecker;

    MessageResultCallback(RemoteRepository dependency, ApiCallbacks.BannersListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<BannersResponse> call, Response<BannersResponse> response) {
        // The short-circuit limits the error-body check to failed replies. An expired session is
        // reported with code 99 ahead of everything else.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new BannersError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new BannersError(response.body().getInfo()));
            else {
                // There is no info block to explain the reply, so the localized server-unavailable
                // text is used.
                resultHandler.onError(new BannersError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (response.message()!=null && !response.message().isEmpty()){
            resultHandler.onError(new BannersError(response.message()));
        } else {
            resultHandler.onError(new BannersError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }

    @Override
    public void onFailure(Call<BannersResponse> call, Throwable t) {
        // Retrofit calls this when no response was obtained, and the throwable's message is all
        // that is kept.
        resultHandler.onError(new BannersError(t.getMessage()));
    }
}
