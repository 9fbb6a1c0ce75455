/*
 * Delivers the ProductLimits reply of a Retrofit call to an UpdateSurtidoAdicionalListener, or
 * wraps the reason for failure in an UpdateSurtidoAdicionalError. Each reply leads to one listener
 * call. A body whose info block reports no error is passed through unchanged. Otherwise the error
 * is built from the info block, a localized fallback, the HTTP message or the throwable's message.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import app.api.response.ProductLimits;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.UpdateSurtidoAdicionalError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CountResultCallback implements Callback<ProductLimits> {

    final ApiCallbacks.UpdateSurtidoAdicionalListener resultHandler;
    final RemoteRepository sessionChecker;

    CountResultCallback(RemoteRepository dependency, ApiCallbacks.UpdateSurtidoAdicionalListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<ProductLimits> call, Response<ProductLimits> response) {
        // Only unsuccessful replies reach isSessionExpired, because && stops early on success. An
        // expired session yields code 99 ahead of any other message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new UpdateSurtidoAdicionalError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new UpdateSurtidoAdicionalError(response.body().getInfo()));
            else {
                // A body with no info block has no status to read, so the server-unavailable text
                // is used.
                resultHandler.onError(new UpdateSurtidoAdicionalError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (response.message()!=null && !response.message().isEmpty()){
            resultHandler.onError(new UpdateSurtidoAdicionalError(response.message()));
        } else {
            resultHandler.onError(new UpdateSurtidoAdicionalError(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }

    @Override
    public void onFailure(Call<ProductLimits> call, Throwable t) {
        // Retrofit calls this when the call failed without a usable HTTP response, for example on
        // an I/O error. Only the throwable's message is passed on.
        resultHandler.onError(new UpdateSurtidoAdicionalError(t.getMessage()));
    }
}
