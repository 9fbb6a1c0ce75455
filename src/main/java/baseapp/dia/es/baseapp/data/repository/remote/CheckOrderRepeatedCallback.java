/*
 * Reports the repeated-order check to a CheckOrderRepeatedListener and wraps every error in a
 * BaseWrapper. A network failure passes the throwable's message. An HTTP response is judged first
 * by session expiry on the error body, then by the info block of a successful body.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.NoticeResponse;
import app.response.wrap.BaseWrapper;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CheckOrderRepeatedCallback implements Callback<NoticeResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.CheckOrderRepeatedListener listener;

    CheckOrderRepeatedCallback(RemoteRepository sessionChecker, ApiCallbacks.CheckOrderRepeatedListener listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<NoticeResponse> call, Throwable t) {
        listener.onError(new BaseWrapper(t.getMessage()));
    }

    @Override
    public void onResponse(Call<NoticeResponse> call, Response<NoticeResponse> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new BaseWrapper("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null) {
            // A body is accepted only when its info exists and reports no error. An info with the
            // error flag forwards its message and code, and a missing info yields the
            // server_not_available text.
            if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
                listener.onResult(response.body());
            } else if (response.body().getInfo() != null) {
                listener.onError(new BaseWrapper(response.body().getInfo().getErrorMessage(), response.body().getInfo().getErrorCode()));
            } else {
                listener.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (!TextUtils.isEmpty(response.message())) {
            listener.onError(new BaseWrapper(response.message()));
        } else {
            listener.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.error_generico)));
        }
    }
}
