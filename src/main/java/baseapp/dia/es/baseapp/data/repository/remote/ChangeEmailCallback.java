/*
 * Turns the outcome of the e-mail change request into one call on a ChangeEmailListener. A
 * transport failure passes the throwable's message to onError. An HTTP response is sorted in
 * onResponse, which asks the RemoteRepository whether the error body means the session expired.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.cache.sync.ApiCallbacks;
import app.api.response.WishlistResponse;
import app.response.wrap.ChangeEmailError;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ChangeEmailCallback implements Callback<WishlistResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.ChangeEmailListener listener;

    ChangeEmailCallback(RemoteRepository sessionChecker, ApiCallbacks.ChangeEmailListener listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<WishlistResponse> call, Throwable t) {
        listener.onError(new ChangeEmailError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
        // Expiry is checked only for unsuccessful responses, because the && short-circuits. It is
        // reported with the fixed text and code 99. Any successful response goes to onResult with
        // its body as is, and the body is not tested for null.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new ChangeEmailError("Sesión expirada", 99));
        } else if (response.isSuccessful()) {
            listener.onResult(response.body());
        } else {
            listener.onError(new ChangeEmailError(LocaleResources.getResources().getString(R.string.something_went_wrong)));
        }
    }
}
