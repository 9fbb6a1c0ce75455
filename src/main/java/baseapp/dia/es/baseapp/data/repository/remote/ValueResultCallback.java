/*
 * Forwards the PingResponse of a Retrofit call to a PingListener, or a PingError, once per reply.
 * It follows the same order of checks as the other result callbacks. The difference is that every
 * error built from a plain message here also carries a code of -1, while the expired-session case
 * uses 99 and server-reported errors carry the info block.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.PingResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.PingError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ValueResultCallback implements Callback<PingResponse> {

    final ApiCallbacks.PingListener resultHandler;
    final RemoteRepository sessionChecker;

    ValueResultCallback(RemoteRepository dependency, ApiCallbacks.PingListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<PingResponse> call, Response<PingResponse> response) {
        // Because of the short-circuit, the session check reads the error body only when the
        // status failed.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new PingError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // The body is forwarded only when its info block is present and not flagged as an
            // error.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new PingError(response.body().getInfo()));
            else {
                // A successful body without an info block yields the unavailable text with code
                // -1.
                resultHandler.onError(new PingError(
                        LocaleResources.getResources().getString(R.string.server_not_available), -1));
            }
        } else {
            // This branch is reached by a failed non-expired reply or a successful reply with a
            // null body. The message falls back to the generic text when null or empty.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new PingError(response.message(), -1));
            else {
                resultHandler.onError(new PingError(
                        LocaleResources.getResources().getString(R.string.error_generico), -1));
            }
        }
    }

    @Override
    public void onFailure(Call<PingResponse> call, Throwable t) {
        // Retrofit calls this when no response was received. The throwable's message is paired
        // with code -1, like the other message-only errors here.
        resultHandler.onError(new PingError(t.getMessage(), -1));
    }
}
