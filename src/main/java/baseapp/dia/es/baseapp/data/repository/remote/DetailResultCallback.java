/*
 * Maps each outcome of a Retrofit call returning a PlanningWrapper onto an
 * UpdateTruckPlanningListListener. onResponse checks in a fixed order: first an expired session on
 * a failed HTTP reply, then the body and its info block on success, then the HTTP message.
 * onFailure handles calls that never got a response. Each path calls the listener once.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.PlanningWrapper;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.UpdateTruckPlanningListError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class DetailResultCallback implements Callback<PlanningWrapper> {

    final ApiCallbacks.UpdateTruckPlanningListListener resultHandler;
    final RemoteRepository sessionChecker;

    DetailResultCallback(RemoteRepository dependency, ApiCallbacks.UpdateTruckPlanningListListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<PlanningWrapper> call, Response<PlanningWrapper> response) {
        // Because of the short-circuit, the session check reads the error body only when the HTTP
        // status is not successful. It reports code 99.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new UpdateTruckPlanningListError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // Success needs both a present info block and a false error flag. A missing block is
            // treated as unusable rather than as success.
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new UpdateTruckPlanningListError(response.body().getInfo()));
            else {
                // This is the case of a successful body with a null info block.
                resultHandler.onError(new UpdateTruckPlanningListError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // Here the HTTP status failed without an expired session, or the body was null. An
            // empty or null message falls back to the generic localized string.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new UpdateTruckPlanningListError(response.message()));
            else {
                resultHandler.onError(new UpdateTruckPlanningListError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<PlanningWrapper> call, Throwable t) {
        // Retrofit calls this when no HTTP response was obtained, so the throwable's message is
        // the only detail available.
        resultHandler.onError(new UpdateTruckPlanningListError(t.getMessage()));
    }
}
