/*
 * Adapts the CartResponse reply of a Retrofit call for a CancelSurtidoAdicionalOrderListener. The
 * listener receives the unchanged body only when the HTTP status is successful, the body exists,
 * and its info block is present with no error flag. In every other case it receives a
 * CancelSurtidoAdicionalOrderError, chosen by a fixed order of checks in onResponse or by
 * onFailure when no response came back.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.CartResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.CancelSurtidoAdicionalOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RecordResultCallback implements Callback<CartResponse> {

    final ApiCallbacks.CancelSurtidoAdicionalOrderListener resultHandler;
    final RemoteRepository sessionChecker;

    RecordResultCallback(RemoteRepository dependency, ApiCallbacks.CancelSurtidoAdicionalOrderListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
        // The && short-circuits, so the error body is read only when the status failed. An expired
        // session produces code 99 and skips the HTTP message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new CancelSurtidoAdicionalOrderError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // A missing info block is not treated as success, even on a successful HTTP status.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new CancelSurtidoAdicionalOrderError(response.body().getInfo()));
            else {
                // This handles a successful body that has no info block, using the localized
                // unavailable text.
                resultHandler.onError(new CancelSurtidoAdicionalOrderError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch is reached by a failed non-expired reply or by a successful one with a
            // null body. A null or empty message falls back to the generic text.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new CancelSurtidoAdicionalOrderError(response.message()));
            else {
                resultHandler.onError(new CancelSurtidoAdicionalOrderError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<CartResponse> call, Throwable t) {
        // This runs when Retrofit obtained no response, and only the throwable's message is passed
        // on.
        resultHandler.onError(new CancelSurtidoAdicionalOrderError(t.getMessage()));
    }
}
