/*
 * Routes a Retrofit call for CategoriesResponse to an ApiCallbacks.CategoriesListener, with each
 * outcome ending in one onResult or onError call. onResponse checks these in order: an expired
 * session on a failed reply, a 2xx body whose info has no error flag, the info's message, the HTTP
 * reason phrase, and finally a generic localized string.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.CategoriesResponse;
import app.response.wrap.CategoriesError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoriesResponseCallback implements Callback<CategoriesResponse> {

  final RemoteRepository sessionChecker;
  final ApiCallbacks.CategoriesListener listener;

  CategoriesResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.CategoriesListener listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<CategoriesResponse> call, Throwable t) {
    listener.onError(new CategoriesError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
    // Short-circuit evaluation means isSessionExpired only sees the error body of non-2xx replies;
    // a match sends the fixed session-expired text with code 99.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new CategoriesError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else if (response.body().getInfo() != null){
        // Only the info's error message text is passed here, not the info object itself.
        listener.onError(new CategoriesError(response.body().getInfo().getErrorMessage()));
      }else {
        // A 2xx body with no info is reported as the server being unavailable.
        listener.onError(new CategoriesError(LocaleResources.getResources().getString(R.string.server_not_available)));
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new CategoriesError(response.message()));
    } else {
      listener.onError(new CategoriesError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
