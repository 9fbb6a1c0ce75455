/*
 * Handles the three outcomes of a login. A profile is saved and recorded under the credentials,
 * then forwarded. An empty answer becomes an error carrying the localized no_data string. An error
 * first calls refreshTimestamp for the credentials.
 */
package app.cache.sync;

import app.api.response.UserProfile;
import app.cache.entity.LoginCredentials;
import app.data.local.LocalDataSource;
import app.di.LocaleResources;
import app.response.wrap.BaseWrapper;

import com.dia.comercial.franquicias.R;

/**
 * Callback de {@link RequestThrottler#login} que persiste el perfil del usuario recibido o
 * emite un mensaje de no hay datos cuando la respuesta es vacía.
 */
class CacheSavingVCallback implements ApiCallbacks.UserProfileCallback {

    private final ApiCallbacks.UserProfileCallback callback;
    private final LoginCredentials request;

    final RequestThrottler owner;

    CacheSavingVCallback(RequestThrottler owner, LoginCredentials request, ApiCallbacks.UserProfileCallback callback) {

        this.owner = owner;
        this.request = request;
        this.callback = callback;

    }

    /**
     * There is no null check: any profile passed here is saved and recorded before forwarding.
     */
    @Override
    public void onResult(UserProfile data) {
        ((LocalDataSource) owner.cache).saveLogin(request, data);
        owner.recordResponse(request, data);
        callback.onResult(data);
    }

    @Override
    public void onEmpty() {
        // onEmpty never reaches the listener's onResult; the caller sees it only through onError.
        callback.onError(new BaseWrapper(LocaleResources.getResources().getString(R.string.no_data), null));
    }

    @Override
    public void onError(BaseWrapper error) {
        owner.refreshTimestamp(request);
        callback.onError(error);
    }

}
