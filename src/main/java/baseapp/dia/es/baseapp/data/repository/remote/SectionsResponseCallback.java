/*
 * Adapts a Retrofit call for SectionsResponse to an ApiCallbacks.SectionsCallback, producing one
 * onResult or onError per callback invocation. Failures before any reply forward the throwable's
 * message. Replies are screened for an expired session first; a 2xx body is then accepted only if
 * its info exists and is not flagged as an error.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.SectionsResponse;
import app.response.wrap.SectionsError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SectionsResponseCallback implements Callback<SectionsResponse> {

  final RemoteRepository sessionChecker;
  final ApiCallbacks.SectionsCallback listener;

  SectionsResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.SectionsCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<SectionsResponse> call, Throwable t) {
    listener.onError(new SectionsError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<SectionsResponse> call, Response<SectionsResponse> response) {
    // The session test runs only for non-2xx statuses and inspects their error body; an expired
    // session is reported with code 99 and the fixed session-expired text.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new SectionsError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else {
        // When the info exists but is flagged, it is passed whole to SectionsError; when there is
        // no info, the localized server-not-available text is used.
        if (response.body().getInfo() != null) {
          listener.onError(new SectionsError(response.body().getInfo()));
        } else {
          listener.onError(new SectionsError(LocaleResources.getResources().getString(R.string.server_not_available)));
        }
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new SectionsError(response.message()));
    } else {
      listener.onError(new SectionsError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
