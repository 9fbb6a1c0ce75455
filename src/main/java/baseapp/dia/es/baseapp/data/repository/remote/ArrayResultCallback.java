/*
 * Turns a Retrofit reply that carries plain type names into a TypesResponse for a TypesListener.
 * onResponse sorts each reply into one of five outcomes: an expired session, success, an error
 * reported by the server, a body without a status block, or a failed HTTP reply. onFailure covers
 * calls that never produced a response. Each path calls the listener exactly once. The
 * RemoteRepository is consulted only to decide whether a failed HTTP reply means the session
 * expired.
 */
package baseapp.dia.es.baseapp.data.repository.remote;

import android.text.TextUtils;

import app.api.response.TypeNamesResponse;
import app.api.response.TypesResponse;
import app.cache.sync.ApiCallbacks;
import app.di.LocaleResources;
import app.response.wrap.TypesError;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import com.dia.comercial.franquicias.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ArrayResultCallback implements Callback<TypeNamesResponse> {

    final ApiCallbacks.TypesListener resultHandler;
    final RemoteRepository sessionChecker;

    ArrayResultCallback(RemoteRepository dependency, ApiCallbacks.TypesListener resultHandler) {
        this.sessionChecker = dependency;

        this.resultHandler = resultHandler;
    }

    @Override
    public void onResponse(Call<TypeNamesResponse> call, Response<TypeNamesResponse> response) {
        // The && short-circuits, so isSessionExpired reads the error body only for unsuccessful
        // replies. Because this test runs first, the fixed expired-session message with code 99
        // takes precedence over the HTTP message further down.
        if (!response.isSuccessful() && sessionChecker.isSessionExpired(response.errorBody()))
            resultHandler.onError(new TypesError("Sesión expirada",99));
        else if (response.isSuccessful() && response.body()!=null) {
            if (response.body().getInfo()!=null && !response.body().getInfo().getError()) {
                // The names are rewrapped rather than passed on, because the listener expects a
                // TypesResponse. The server's info block is copied over, and each string becomes
                // one ArticleType in server order, so ["A","B"] yields two types, A then B.
                TypesResponse r = new TypesResponse();
                r.setInfo(response.body().getInfo());
                r.setTypes(new ArrayList<>());
                for (String t : response.body().getTypes())
                    r.getTypes().add(new ArticleType(t));
                resultHandler.onResult(r);
            }
            else if (response.body().getInfo()!=null)
                resultHandler.onError(new TypesError(response.body().getInfo().getErrorMessage()));
            else {
                resultHandler.onError(new TypesError(
                        LocaleResources.getResources().getString(R.string.server_not_available)));
            }
        } else {
            // This branch is reached by failed replies that are not an expired session, and also
            // by successful replies with a null body. TextUtils.isEmpty treats null and "" alike,
            // so both fall back to the generic localized text.
            if (!TextUtils.isEmpty(response.message()))
                resultHandler.onError(new TypesError(response.message()));
            else {
                resultHandler.onError(new TypesError(
                        LocaleResources.getResources().getString(R.string.error_generico)));
            }
        }
    }

    @Override
    public void onFailure(Call<TypeNamesResponse> call, Throwable t) {
        resultHandler.onError(new TypesError(t.getMessage()));
    }
}
