/*
 * Sends the password-reset outcome to a DummyCallback, using ResetPwdError for every failure.
 * onResponse is one flat chain: session expiry on the error body, then success with an error-free
 * info block, then success with a flagged info block, then the HTTP status message, and finally
 * error_generico.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.cache.sync.ApiCallbacks;
import app.api.response.DummyResponse;
import app.di.LocaleResources;
import app.response.wrap.ResetPwdError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ResetPwdCallback implements Callback<DummyResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.DummyCallback listener;

    ResetPwdCallback(RemoteRepository sessionChecker, ApiCallbacks.DummyCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<DummyResponse> call, Throwable t) {
        listener.onError(new ResetPwdError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<DummyResponse> call, Response<DummyResponse> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new ResetPwdError("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null && response.body().getInfo() != null && !response.body().getInfo().getError()) {
            listener.onResult(response.body());
        } else if (response.isSuccessful() && response.body() != null && response.body().getInfo() != null) {
            // The whole info object goes to the error, not just its message and code.
            listener.onError(new ResetPwdError(response.body().getInfo()));
        } else if (response.message() != null && !response.message().isEmpty()) {
            listener.onError(new ResetPwdError(response.message()));
        } else {
            listener.onError(new ResetPwdError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }
}
