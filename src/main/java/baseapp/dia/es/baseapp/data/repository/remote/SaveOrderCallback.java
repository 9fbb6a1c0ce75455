/*
 * Turns the Retrofit outcome of the save-order request into one call on the SaveOrderListener:
 * onResult with the LogoutResponse, or onError with a SaveOrderError.
 * RemoteRepository.saveBasketOrder creates one instance per request and passes itself in for the
 * expired-session check.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.LogoutResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.SaveOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SaveOrderCallback implements Callback<LogoutResponse> {

    final RemoteRepository repository;
    final ApiCallbacks.SaveOrderListener callback;

    SaveOrderCallback(RemoteRepository repository, ApiCallbacks.SaveOrderListener callback){
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<LogoutResponse> call, Response<LogoutResponse> response) {
        // isSessionExpired, which reads up the error body, runs only when the status is not 2xx. A
        // match gives the fixed text with code 99.
        if (!response.isSuccessful() && repository.isSessionExpired(response.errorBody())) {
            callback.onError(new SaveOrderError("Sesión expirada", 99));
        } else if (response.isSuccessful() && null != response.body()) {
            // Success needs both a body and an info block whose error flag is false. For example,
            // a 200 whose info has its error flag set becomes a SaveOrderError built from that
            // info.
            if (null != response.body().getInfo() && !response.body().getInfo().getError()) {
                callback.onResult(response.body());
            } else if (null != response.body().getInfo()) {
                callback.onError(new SaveOrderError(response.body().getInfo()));
            } else {
                callback.onError(new SaveOrderError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            if (!TextUtils.isEmpty(response.message())) {
                callback.onError(new SaveOrderError(response.message()));
            } else {
                callback.onError(new SaveOrderError(LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<LogoutResponse> call, Throwable t) {
        callback.onError(new SaveOrderError(t.getMessage()));
    }
}
