/*
 * Hands the ReviewResponse of a Retrofit call to a CancelAndDeleteOrderListener, or reports a
 * CancelAndDeleteOrderError, once per reply. The RemoteRepository field is used only for its
 * isSessionExpired check on failed replies. A body passes through unchanged only when its info
 * block is present and not flagged as an error. Every other outcome becomes an error with the best
 * available message.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.ReviewResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.CancelAndDeleteOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ErrorAwareResultCallback implements Callback<ReviewResponse> {

    final ApiCallbacks.CancelAndDeleteOrderListener resultHandler;
    final RemoteRepository sessionChecker;

    ErrorAwareResultCallback(RemoteRepository dependency, ApiCallbacks.CancelAndDeleteOrderListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
        // The expired-session test comes first and short-circuits on success. A failed reply with
        // an expired session therefore gives code 99 instead of the HTTP message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new CancelAndDeleteOrderError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new CancelAndDeleteOrderError(response.body().getInfo()));
            else {
                // The body arrived without an info block, so the localized server-unavailable text
                // stands in.
                resultHandler.onError(new CancelAndDeleteOrderError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This covers failed replies that are not an expired session, plus successful replies
            // with a null body. TextUtils.isEmpty treats null and "" the same.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new CancelAndDeleteOrderError(response.message()));
            else {
                resultHandler.onError(new CancelAndDeleteOrderError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<ReviewResponse> call, Throwable t) {
        // Retrofit reaches this only when no HTTP response was produced, so only the throwable's
        // message is forwarded.
        resultHandler.onError(new CancelAndDeleteOrderError(t.getMessage()));
    }
}
