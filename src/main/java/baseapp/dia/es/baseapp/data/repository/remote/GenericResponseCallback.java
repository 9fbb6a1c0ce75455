/*
 * Handles a Retrofit call for ScheduleResponse and reports to an ApiCallbacks.ScheduleCallback
 * through onResult or onError. Transport failures wrap the throwable's message in a ScheduleError.
 * onResponse tests, in order: session expiry on a failed reply, a clean 2xx body, a flagged info,
 * a missing info, the reason phrase, and the generic localized fallback.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.ScheduleResponse;
import app.response.wrap.ScheduleError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GenericResponseCallback implements Callback<ScheduleResponse> {

  final RemoteRepository sessionChecker;
  final ApiCallbacks.ScheduleCallback listener;

  GenericResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.ScheduleCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<ScheduleResponse> call, Throwable t) {
    listener.onError(new ScheduleError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<ScheduleResponse> call, Response<ScheduleResponse> response) {
    // Because of short-circuit evaluation, the error body is handed to isSessionExpired only when
    // the status is not 2xx; a match sends the fixed session-expired message with code 99.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new ScheduleError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else if(response.body().getInfo() != null){
        // A flagged info is passed whole into ScheduleError rather than reduced to its message.
        listener.onError(new ScheduleError(response.body().getInfo()));
      } else {
        // A 2xx body without info counts as the server being unavailable.
        listener.onError(new ScheduleError(LocaleResources.getResources().getString(R.string.server_not_available)));
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new ScheduleError(response.message()));
    } else {
      listener.onError(new ScheduleError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
