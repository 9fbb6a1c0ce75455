/*
 * Converts the outcome of a Retrofit call for VideoListResponse into one onResult or onError call
 * on an ApiCallbacks.VideoListCallback. A failure before any reply reports the throwable's
 * message. A reply is first screened for session expiry when it is not 2xx. A 2xx body is
 * delivered only when its info exists and has no error flag.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.VideoListResponse;
import app.response.wrap.VideoListError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class VideoListResponseCallback implements Callback<VideoListResponse> {

  final RemoteRepository sessionChecker;
  final ApiCallbacks.VideoListCallback listener;

  VideoListResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.VideoListCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<VideoListResponse> call, Throwable t) {
    listener.onError(new VideoListError(t.getMessage()));
  }

  @Override
  public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
    // The error body reaches isSessionExpired only when the status is not 2xx; a match reports
    // code 99 with the fixed session-expired text.
    if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
      listener.onError(new VideoListError("Sesión expirada", 99));
    } else if (response.isSuccessful() && response.body() != null) {
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else if(response.body().getInfo() != null) {
        // The flagged info object is wrapped whole in the error.
        listener.onError(new VideoListError(response.body().getInfo()));
      } else {
        // A 2xx body that has no info is reported as the server not being available.
        listener.onError(new VideoListError(LocaleResources.getResources().getString(R.string.server_not_available)));
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new VideoListError(response.message()));
    } else {
      listener.onError(new VideoListError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
