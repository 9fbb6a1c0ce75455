/*
 * Reduces the reply to a subscription call to a boolean outcome for a BannerSubscriptionListener.
 * Only one path reports a result, always true: a successful HTTP reply with a body, a non-error
 * status and a subscribed flag that is true. Every other reply, and any call failure, ends in
 * onError with a BannerSubscriptionError.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.SubscriptionResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.BannerSubscriptionError;

import baseapp.dia.es.baseapp.data.responses.DTO.ApiStatus;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class BooleanResultCallback implements Callback<SubscriptionResponse> {

    final ApiCallbacks.BannerSubscriptionListener resultHandler;
    final RemoteRepository sessionChecker;

    BooleanResultCallback(RemoteRepository dependency, ApiCallbacks.BannerSubscriptionListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<SubscriptionResponse> call, Response<SubscriptionResponse> response) {
        // The && short-circuits, so the error body is examined only on failed HTTP replies. The
        // expired-session error with code 99 takes precedence over every later message.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new BannerSubscriptionError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            // The status is read once and reused by the checks below.
            ApiStatus status = response.body().getInfo();
            // The null check on getSubscribed is needed because unboxing a null Boolean would
            // throw. When the status shows no error but subscribed is false or null, control falls
            // to the next branch, which reports that status through onError.
            if (status!=null && !status.getError() &&
                    response.body().getSubscribed()!=null &&
                    response.body().getSubscribed())
                resultHandler.onResult(true);
            else if (status!=null)
                resultHandler.onError(new BannerSubscriptionError(status));
            else {
                resultHandler.onError(new BannerSubscriptionError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch covers failed replies that are not an expired session, and successful
            // replies with no body.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new BannerSubscriptionError(response.message()));
            else {
                resultHandler.onError(new BannerSubscriptionError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<SubscriptionResponse> call, Throwable t) {
        resultHandler.onError(new BannerSubscriptionError(t.getMessage()));
    }
}
