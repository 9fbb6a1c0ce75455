/*
 * Turns the Retrofit outcome of the displays update request into one call on the
 * UpdateDisplaysListener: onResult with the ItemsResponse, or onError with an UpdateDisplaysError.
 * RemoteRepository.updateDisplays creates one instance per request and passes itself in for the
 * expired-session check.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.ItemsResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.UpdateDisplaysError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateDisplaysCallback implements Callback<ItemsResponse> {

    final RemoteRepository repository;
    final ApiCallbacks.UpdateDisplaysListener callback;

    UpdateDisplaysCallback(RemoteRepository repository, ApiCallbacks.UpdateDisplaysListener callback){
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ItemsResponse> call, Response<ItemsResponse> response) {
        if (!response.isSuccessful() && repository.isSessionExpired(response.errorBody())) {
            callback.onError(new UpdateDisplaysError("Sesión expirada", 99));
        } else if (response.isSuccessful() && null != response.body()) {
            // A 2xx body counts as a result only if its info exists and its error flag is false. A
            // 200 whose info flags an error becomes an error built from that info, and a body
            // without info gets the server-not-available text.
            if (null != response.body().getInfo() && !response.body().getInfo().getError()) {
                callback.onResult(response.body());
            } else if (null != response.body().getInfo()) {
                callback.onError(new UpdateDisplaysError(response.body().getInfo()));
            } else {
                callback.onError(new UpdateDisplaysError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            if (!TextUtils.isEmpty(response.message())) {
                callback.onError(new UpdateDisplaysError(response.message()));
            } else {
                callback.onError(new UpdateDisplaysError(LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<ItemsResponse> call, Throwable t) {
        // Reached for network or conversion failures, where no ItemsResponse came back. The
        // throwable's message may be null.
        callback.onError(new UpdateDisplaysError(t.getMessage()));
    }
}
