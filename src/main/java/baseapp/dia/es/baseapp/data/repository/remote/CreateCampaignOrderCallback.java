/*
 * Turns the Retrofit outcome of the campaign order request into one call on the
 * PlaceDisplaysOrderListener: onResult with the ReceiptResponse, or onError with a
 * CampaignOrderError. RemoteRepository.placeDisplaysOrder creates one instance per request and
 * passes itself in, so the expired-session check can read the error body.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.ReceiptResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.CampaignOrderError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CreateCampaignOrderCallback implements Callback<ReceiptResponse> {

    final RemoteRepository repository;
    final ApiCallbacks.PlaceDisplaysOrderListener callback;

    CreateCampaignOrderCallback(RemoteRepository repository, ApiCallbacks.PlaceDisplaysOrderListener callback){
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ReceiptResponse> call, Response<ReceiptResponse> response) {
        // The && order keeps isSessionExpired, which reads up the error body, to non-2xx responses
        // only. A match reports the fixed text with code 99.
        if (!response.isSuccessful() && repository.isSessionExpired(response.errorBody())) {
            callback.onError(new CampaignOrderError("Sesión expirada", 99));
        } else if (response.isSuccessful() && null != response.body()) {
            if (null != response.body().getInfo() && !response.body().getInfo().getError()) {
                callback.onResult(response.body());
            } else if (null != response.body().getInfo()) {
                callback.onError(new CampaignOrderError(response.body().getInfo()));
            } else {
                callback.onError(new CampaignOrderError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // Covers non-2xx responses that are not session expiry, and also a 2xx with no body.
            // The HTTP status message is used over the generic string when it is non-empty.
            if (!TextUtils.isEmpty(response.message())) {
                callback.onError(new CampaignOrderError(response.message()));
            } else {
                callback.onError(new CampaignOrderError(LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<ReceiptResponse> call, Throwable t) {
        callback.onError(new CampaignOrderError(t.getMessage()));
    }
}
