/*
 * Reports the subcategory update to a SubcategoriesCallback, using SubcategoriesError for every
 * failure. A network failure keeps the throwable's message. An HTTP response is checked in order
 * for an expired session, then a usable successful body, then the status message.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.SubcategoriesResponse;
import app.response.wrap.SubcategoriesError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateCategoriesCallback implements Callback<SubcategoriesResponse> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.SubcategoriesCallback listener;

    UpdateCategoriesCallback(RemoteRepository sessionChecker, ApiCallbacks.SubcategoriesCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<SubcategoriesResponse> call, Throwable t) {
        listener.onError(new SubcategoriesError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<SubcategoriesResponse> call, Response<SubcategoriesResponse> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new SubcategoriesError("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null) {
            // Success means a non-null body whose info exists and reports no error. A flagged info
            // is wrapped whole in the error, and a missing info gives server_not_available.
            if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
                listener.onResult(response.body());
            } else if (response.body().getInfo() != null) {
                listener.onError(new SubcategoriesError(response.body().getInfo()));
            } else {
                listener.onError(new SubcategoriesError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (!TextUtils.isEmpty(response.message())) {
            listener.onError(new SubcategoriesError(response.message()));
        } else {
            listener.onError(new SubcategoriesError(LocaleResources.getResources().getString(R.string.error_generico)));
        }

    }
}
