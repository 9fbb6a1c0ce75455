/*
 * Turns the result of a Retrofit call for a UserProfile into calls on an
 * ApiCallbacks.UserProfileCallback. Network failures go to onFailure, which swaps timeouts and
 * unknown hosts for a localized message. HTTP replies go to onResponse, which stores any returned
 * token in SessionData and then picks onResult, onError or onEmpty.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.UserProfile;
import app.response.wrap.UserProfileError;
import app.session.SessionData;

import com.dia.comercial.franquicias.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActionResponseCallback implements Callback<UserProfile>{

  final RemoteRepository sessionChecker;
  final ApiCallbacks.UserProfileCallback listener;

  ActionResponseCallback(RemoteRepository sessionChecker, ApiCallbacks.UserProfileCallback listener) {
    this.sessionChecker = sessionChecker;
    this.listener = listener;
  }

  @Override
  public void onFailure(Call<UserProfile> call, Throwable t) {
    String error = t.getMessage();
    // Both exception types get the localized timeout text; any other throwable keeps its own
    // message, which may be null.
    if (t instanceof SocketTimeoutException || t instanceof UnknownHostException){
      error = LocaleResources.getResources().getString(R.string.timeout_error);
    }
    listener.onError(new UserProfileError(error));
  }

  @Override
  public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
    if (response.isSuccessful() && response.body() != null) {
      // The token is stored before the info is checked, so it is saved even when the same body
      // reports an error.
      if(response.body().getToken() != null){
        SessionData.getInstance().setToken(response.body().getToken());
      }
      if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
        listener.onResult(response.body());
      } else  if (response.body().getInfo() != null){
        listener.onError(new UserProfileError(response.body().getInfo()));
      } else {
        listener.onEmpty();
      }
    } else if (!TextUtils.isEmpty(response.message())) {
      listener.onError(new UserProfileError(response.message()));
    } else {
      listener.onError(new UserProfileError(LocaleResources.getResources().getString(R.string.error_generico)));
    }
  }
}
