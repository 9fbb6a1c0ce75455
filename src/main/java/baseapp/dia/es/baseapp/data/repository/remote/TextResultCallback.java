/*
 * Delivers the ConfirmationResponse of a Retrofit call to a PlaceSurtidoAdicionalOrderListener, or
 * wraps the failure in a PlaceSurtidoAdicionalOrderError. The RemoteRepository field is consulted
 * only to check failed replies for an expired session. A body passes through unchanged only with a
 * successful status and an info block whose error flag is false. Otherwise the error message comes
 * from the server status, a localized fallback, the HTTP message or the throwable, in that order
 * of preference.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.ConfirmationResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.PlaceSurtidoAdicionalOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class TextResultCallback implements Callback<ConfirmationResponse> {

    final ApiCallbacks.PlaceSurtidoAdicionalOrderListener resultHandler;
    final RemoteRepository sessionChecker;

    TextResultCallback(RemoteRepository dependency, ApiCallbacks.PlaceSurtidoAdicionalOrderListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<ConfirmationResponse> call, Response<ConfirmationResponse> response) {
        // The && short-circuits, so the error body is examined only when the HTTP status failed.
        // An expired session yields code 99 ahead of all other messages.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new PlaceSurtidoAdicionalOrderError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new PlaceSurtidoAdicionalOrderError(response.body().getInfo()));
            else {
                // This handles a successful body that has no info block, using the localized
                // server-unavailable text.
                resultHandler.onError(new PlaceSurtidoAdicionalOrderError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This covers failed non-expired replies and successful replies with a null body. Null
            // and empty messages both fall back to the generic text.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new PlaceSurtidoAdicionalOrderError(response.message()));
            else {
                resultHandler.onError(new PlaceSurtidoAdicionalOrderError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<ConfirmationResponse> call, Throwable t) {
        // Retrofit calls this when no HTTP response came back, and only the throwable's message is
        // forwarded.
        resultHandler.onError(new PlaceSurtidoAdicionalOrderError(t.getMessage()));
    }
}
