/*
 * Adapts a Retrofit call for CategoryGroupsResponse to an ApiCallbacks.CategoryGroupsCallback.
 * Transport failures pass the throwable's message on unchanged. HTTP replies are checked first for
 * an expired session and then for a 2xx body whose info has no error flag. Any other reply becomes
 * a CategoryGroupsError built from the info, the reason phrase or a localized fallback.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.CategoryGroupsResponse;
import app.response.wrap.CategoryGroupsError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryGroupsResponseCallback implements Callback<CategoryGroupsResponse> {

  final RemoteRepository sessionChecker;
  final ApiCallbacks.CategoryGroupsCallback listener;

  CategoryGroupsResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.CategoryGroupsCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<CategoryGroupsResponse> call, Throwable t) {
    listener.onError(new CategoryGroupsError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<CategoryGroupsResponse> call, Response<CategoryGroupsResponse> response) {
    // The expiry test runs only when the reply is not 2xx, and it is given the raw error body; a
    // match reports code 99 with the fixed session-expired text.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new CategoryGroupsError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else if(response.body().getInfo() != null){
        // The flagged info object goes into the error whole, so the error type can read what it
        // needs from it.
        listener.onError(new CategoryGroupsError(response.body().getInfo()));
      } else {
        listener.onError(new CategoryGroupsError(LocaleResources.getResources().getString(R.string.server_not_available)));
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new CategoryGroupsError(response.message()));
    } else {
      listener.onError(new CategoryGroupsError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
