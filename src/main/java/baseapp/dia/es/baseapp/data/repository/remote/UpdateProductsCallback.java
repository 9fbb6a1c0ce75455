/*
 * Reports the product update to a ProductsCallback, using ProductsError for every failure.
 * Throwable messages cover network failures. onResponse reports an expired session with code 99
 * and accepts a body only when its info shows no error; everything else becomes an error.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.di.LocaleResources;
import app.cache.sync.ApiCallbacks;
import app.api.response.ProductsPage;
import app.response.wrap.ProductsError;

import com.dia.comercial.franquicias.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UpdateProductsCallback implements Callback<ProductsPage> {

    final RemoteRepository sessionChecker;
    final ApiCallbacks.ProductsCallback listener;

    UpdateProductsCallback(RemoteRepository sessionChecker, ApiCallbacks.ProductsCallback listener) {
        this.sessionChecker = sessionChecker;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call<ProductsPage> call, Throwable t) {
        listener.onError(new ProductsError(t.getMessage()));
    }

    @Override
    public void onResponse(Call<ProductsPage> call, Response<ProductsPage> response) {

        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody())) {
            listener.onError(new ProductsError("Sesión expirada", 99));
        } else if (response.isSuccessful() && response.body() != null) {
            // Example: a 200 reply whose info has the error flag set goes to the next branch,
            // which passes that info into ProductsError. A 200 reply with no info gets
            // server_not_available.
            if (response.body().getInfo() != null && !response.body().getInfo().getError()) {
                listener.onResult(response.body());
            } else if (response.body().getInfo() != null) {
                listener.onError(new ProductsError(response.body().getInfo()));
            } else {
                listener.onError(new ProductsError(LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else if (!TextUtils.isEmpty(response.message())) {
            listener.onError(new ProductsError(response.message()));
        } else {
            listener.onError(new ProductsError(LocaleResources.getResources().getString(R.string.error_generico)));
        }

    }
}
