/*
 * Routes the PlanningResponse of a Retrofit call to a PlanningListener, or a PlanningError, with
 * one listener call per reply. onResponse decides in a fixed order: expired session on a failed
 * reply, a trusted body, a server-reported error, a body without status, then the HTTP message.
 * onFailure handles calls that never got a response.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.PlanningResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.PlanningError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SummaryResultCallback implements Callback<PlanningResponse> {

    final ApiCallbacks.PlanningListener resultHandler;
    final RemoteRepository sessionChecker;

    SummaryResultCallback(RemoteRepository dependency, ApiCallbacks.PlanningListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<PlanningResponse> call, Response<PlanningResponse> response) {
        // The session check reads the error body only for failed replies, thanks to the
        // short-circuit. Placing it first lets code 99 win over the HTTP message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new PlanningError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // Both a present info block and a false error flag are required before the body counts
            // as success.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new PlanningError(response.body().getInfo()));
            else {
                // A successful body without an info block gets the localized server-unavailable
                // text.
                resultHandler.onError(new PlanningError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch also catches a successful reply with a null body. TextUtils.isEmpty
            // sends null and "" to the generic message.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new PlanningError(response.message()));
            else {
                resultHandler.onError(new PlanningError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<PlanningResponse> call, Throwable t) {
        // Retrofit calls this when no response was produced, so only the exception's message is
        // available.
        resultHandler.onError(new PlanningError(t.getMessage()));
    }
}
