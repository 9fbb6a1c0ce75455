/*
 * Maps the reply to order creation onto an EntityCallback, with every error built as a
 * CreateOrderError. Failures pass the throwable's message. Responses go through a fixed order of
 * checks: expired session on the error body, then the info block of a non-null successful body,
 * then the HTTP status message.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.EntityResponse;
import app.response.wrap.CreateOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CreateOrderCallback implements Callback<EntityResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.EntityCallback listener;

    CreateOrderCallback(RemoteRepository sessionChecker, ApiCallbacks.EntityCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<EntityResponse> call, Throwable t) {
        listener.onError(new CreateOrderError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<EntityResponse> call, Response<EntityResponse> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new CreateOrderError("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null) {
            // onResult runs only when info is present and its error flag is false. Otherwise the
            // server's own error message and code are forwarded, or server_not_available when
            // there is no info.
            if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
                listener.onResult(response.body());
            } else if (response.body().getInfo() != null) {
                listener.onError(new CreateOrderError(response.body().getInfo().getErrorMessage(), response.body().getInfo().getErrorCode()));
            } else {
                listener.onError(new CreateOrderError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (!TextUtils.isEmpty(response.message())) {
            listener.onError(new CreateOrderError(response.message()));
        } else {
            listener.onError(new CreateOrderError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }
}
