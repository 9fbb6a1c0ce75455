/*
 * Passes the LiquidationsResponse of a Retrofit call to an UpdateStocksListener, or an
 * UpdateStocksError describing why it failed. onResponse tries, in order: an expired session on
 * failed HTTP, a usable body, a server-reported error, then the HTTP message. onFailure covers
 * calls without a response. Exactly one listener call happens per reply.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.api.response.LiquidationsResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.UpdateStocksError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ItemResultCallback implements Callback<LiquidationsResponse> {

    final ApiCallbacks.UpdateStocksListener resultHandler;
    final RemoteRepository sessionChecker;

    ItemResultCallback(RemoteRepository dependency, ApiCallbacks.UpdateStocksListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<LiquidationsResponse> call, Response<LiquidationsResponse> response) {
        // isSessionExpired sees the error body only when the status is unsuccessful, because of
        // the && short-circuit. Its error carries code 99.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new UpdateStocksError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // The body is forwarded only if its info block exists and its error flag is false.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new UpdateStocksError(response.body().getInfo()));
            else {
                // A successful body that lacks an info block is reported as the server being
                // unavailable.
                resultHandler.onError(new UpdateStocksError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (response.message()!=null && !response.message().isEmpty()){
            resultHandler.onError(new UpdateStocksError(response.message()));
        } else {
            resultHandler.onError(new UpdateStocksError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }

    @Override
    public void onFailure(Call<LiquidationsResponse> call, Throwable t) {
        // Retrofit calls this when no HTTP response was received, so only the throwable's message
        // is passed on.
        resultHandler.onError(new UpdateStocksError(t.getMessage()));
    }
}
