/*
 * Forwards the legal-notice reply to an AdviceCallback. Network failures and most errors are
 * wrapped in a BaseWrapper, while an expired session, detected from the error body through
 * RemoteRepository, is reported as a ConfirmationError with code 99. Both types are passed to the
 * same onError.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.AdviceResponse;
import app.response.wrap.BaseWrapper;
import app.response.wrap.ConfirmationError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateAvisoLegalCallback implements Callback<AdviceResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.AdviceCallback listener;

    UpdateAvisoLegalCallback(RemoteRepository sessionChecker, ApiCallbacks.AdviceCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<AdviceResponse> call, Throwable t) {
        listener.onError(new BaseWrapper(t.getMessage()));
    }

    @Override
    public void onResponse(Call<AdviceResponse> call, Response<AdviceResponse> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new ConfirmationError("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null) {
            // A successful body needs an error-free info to reach onResult. A flagged info is
            // handed over whole, and a missing info yields server_not_available.
            if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
                listener.onResult(response.body());
            } else if (response.body().getInfo() != null) {
                listener.onError(new BaseWrapper(response.body().getInfo()));
            } else {
                listener.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (!TextUtils.isEmpty(response.message())) {
            listener.onError(new BaseWrapper(response.message()));
        } else {
            listener.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.error_generico)));
        }

    }
}
