/*
 * Passes the AffectedSkusResponse of a Retrofit call to an UpdateEansListener, or an
 * AffectedSkusError explaining the failure. onResponse checks for an expired session first, then
 * the body and its info block, then the HTTP message. onFailure covers calls with no response.
 * Each reply triggers one listener call.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.api.response.AffectedSkusResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.AffectedSkusError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class StatusResultCallback implements Callback<AffectedSkusResponse> {

    final ApiCallbacks.UpdateEansListener resultHandler;
    final RemoteRepository sessionChecker;

    StatusResultCallback(RemoteRepository dependency, ApiCallbacks.UpdateEansListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<AffectedSkusResponse> call, Response<AffectedSkusResponse> response) {
        // Only unsuccessful replies reach isSessionExpired, because && stops on success. Its error
        // uses code 99.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new AffectedSkusError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // The body is forwarded unchanged only when its info block exists and reports no
            // error.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new AffectedSkusError(response.body().getInfo()));
            else {
                // A successful body with a null info block is reported as the server being
                // unavailable.
                resultHandler.onError(new AffectedSkusError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (response.message()!=null && !response.message().isEmpty()){
            resultHandler.onError(new AffectedSkusError(response.message()));
        } else {
            resultHandler.onError(new AffectedSkusError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }

    @Override
    public void onFailure(Call<AffectedSkusResponse> call, Throwable t) {
        // Retrofit calls this when no HTTP response was received, so the throwable's message is
        // the only detail.
        resultHandler.onError(new AffectedSkusError(t.getMessage()));
    }
}
