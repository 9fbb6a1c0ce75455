/*
 * Routes the result of a Retrofit call for an OrdersPage to an UpdateHistoryOrdersListener,
 * calling either onResult or onError once per reply. A reply counts as success only when the HTTP
 * status is successful, a body is present, and the body's info block exists with its error flag
 * false. In that case the body is handed over unchanged.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.OrdersPage;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.OrdersError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AuthResultCallback implements Callback<OrdersPage> {

    final ApiCallbacks.UpdateHistoryOrdersListener resultHandler;
    final RemoteRepository sessionChecker;

    AuthResultCallback(RemoteRepository dependency, ApiCallbacks.UpdateHistoryOrdersListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<OrdersPage> call, Response<OrdersPage> response) {
        // Session expiry is tested first, and only for failed replies. It produces a fixed message
        // with code 99 that wins over the HTTP message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new OrdersError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError())
                resultHandler.onResult(response.body());
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new OrdersError(response.body().getInfo()));
            else {
                // A body with no info block gives no status to trust, so it is reported with the
                // localized server-unavailable text.
                resultHandler.onError(new OrdersError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch also catches a successful reply whose body is null. A null or empty HTTP
            // message falls back to the generic localized text.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new OrdersError(response.message()));
            else {
                resultHandler.onError(new OrdersError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<OrdersPage> call, Throwable t) {
        resultHandler.onError(new OrdersError(t.getMessage()));
    }
}
