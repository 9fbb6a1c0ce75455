/*
 * Adapts a Retrofit call for FaqsResponse to an ApiCallbacks.FaqsCallback, so each callback
 * invocation ends in a single onResult or onError. Transport failures forward the throwable's
 * message as is. HTTP replies are checked first for an expired session, then for a 2xx body whose
 * info carries no error flag.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.FaqsResponse;
import app.response.wrap.FaqsError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FaqsResponseCallback implements Callback<FaqsResponse>{

  final RemoteRepository sessionChecker;
  final ApiCallbacks.FaqsCallback listener;

  FaqsResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.FaqsCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<FaqsResponse> call, Throwable t) {
    listener.onError(new FaqsError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<FaqsResponse> call, Response<FaqsResponse> response) {

    // isSessionExpired is reached only for non-2xx replies and reads their error body; a match
    // yields code 99 with the fixed session-expired message.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new FaqsError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else {
        // When the error flag is set, the info object itself builds the FaqsError; when there is
        // no info, the localized server-not-available text is used.
        if (response.body().getInfo() != null) {
          listener.onError(new FaqsError(response.body().getInfo()));
        } else {
          listener.onError(new FaqsError(LocaleResources.getResources().getString(R.string.server_not_available)));
        }
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new FaqsError(response.message()));
    } else {
      listener.onError(new FaqsError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
