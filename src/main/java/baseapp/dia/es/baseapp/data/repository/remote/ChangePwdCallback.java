/*
 * Delivers the outcome of the password change to a ProfileCallback. Network failures forward the
 * throwable's message as a ChangePwdError. HTTP responses are checked for an expired session
 * through RemoteRepository.isSessionExpired on the error body.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.cache.sync.ApiCallbacks;
import app.api.response.ProfileResponse;
import app.response.wrap.ChangePwdError;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChangePwdCallback implements Callback<ProfileResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.ProfileCallback listener;

    ChangePwdCallback(RemoteRepository sessionChecker, ApiCallbacks.ProfileCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        listener.onError(new ChangePwdError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        // Order matters: an expired session is reported with code 99 before the generic
        // something_went_wrong text can apply. Success forwards the body without further checks.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new ChangePwdError("Sesión expirada", 99));
        } else if (response.isSuccessful()) {
            listener.onResult(response.body());
        } else {
            listener.onError(new ChangePwdError(LocaleResources.getResources().getString(R.string.something_went_wrong)));
        }
    }
}
