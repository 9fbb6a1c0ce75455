/*
 * Handles the login result for one request. On success it saves the user name and stops unless the
 * Play services check passes. With several shops it opens the store selector. With exactly one
 * shop it copies that shop into SessionData and starts a check for needed local data updates,
 * which LoginResultCallback handles. On error it picks a dialog by error code, or tries to read
 * the error text as version information.
 */
package baseapp.dia.es.baseapp.app.login;

import app.di.LocaleResources;
import app.cache.entity.SimpleReference;
import app.session.SessionData;
import app.async.AsyncUseCase;
import app.usecase.CheckLocalDataUpdateNeededUseCase;
import app.usecase.LoginUseCase;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import baseapp.dia.es.baseapp.data.responses.DTO.ShopInfo;

import com.dia.comercial.franquicias.R;

import java.util.List;

class UserInfoCallback implements AsyncUseCase.UseCaseCallback<LoginUseCase.LoginResult> {
    final LoginPresenterImpl presenter;
    final LoginUseCase.LoginParams request;

    UserInfoCallback(LoginPresenterImpl presenter, LoginUseCase.LoginParams request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSuccess(final LoginUseCase.LoginResult result) {
        presenter.view.hideLoading();
        // The user name from the request is what gets saved, not a shop value.
        String num_store = request.getParams().getUsername();
        presenter.view.saveUsername(num_store);
        // Upper-cased only for the check and push registration; the saved name keeps the case it
        // was typed in.
        final boolean isUsernameValid = presenter.view.isUsernameValid(request.getParams().getUsername().toUpperCase());
        if (!isUsernameValid) return;
        final List<ShopInfo> shopData = result.getSession().getShops();
        // A null or empty shop list matches neither branch, so loading is hidden and no screen
        // opens.
        if (shopData != null && shopData.size() > 1) {
            presenter.view.openStoreSelector();
        } else if (shopData != null && shopData.size() == 1) {
            // The single shop's values go into SessionData in this fixed mapping. Later screens
            // read title and city from it, for example the image detail theme and subtitle.
            // getShopType must be non-null, since toString is called on it.
            ShopInfo shop = shopData.get(0);
            SessionData.getInstance().setCode(shopData.get(0).getShopMid());
            SessionData.getInstance().setTitle(shopData.get(0).getShopTypeName());
            SessionData.getInstance().setCity(shopData.get(0).getShopType().toString());
            SessionData.getInstance().setRegion(shopData.get(0).getShop());
            SessionData.getInstance().setCountry(shopData.get(0).getSubcenter());
            SessionData.getInstance().setEmail(shopData.get(0).getProvince());
            SessionData.getInstance().setPhone(shop.getInspector());
            SessionData.getInstance().setImageUrl(shop.getInspectorManager());
            SessionData.getInstance().setNickname(shop.getProfile());
            // Loading was hidden at the start of onSuccess, so it is shown again for the update
            // check.
            presenter.view.showLoading();
            SimpleReference shopReference = new SimpleReference(shop.getShopMid());
            final CheckLocalDataUpdateNeededUseCase.Request request = new CheckLocalDataUpdateNeededUseCase.Request(shopReference);
            // LoginResultCallback receives the check result and opens either the download screen
            // or the main screen.
            presenter.executor.execute(presenter.repository, request, new LoginResultCallback(this));
        }
    }

    @Override
    public void onError(final String result, final Integer integer) {
        presenter.view.hideLoading();
        // Code DEFAULT_CODE shows the expired-password dialog from hideErrors; code 99 shows the
        // expired-session dialog from clearFields.
        if (integer != null && integer == LoginPresenterImpl.DEFAULT_CODE) {
            presenter.view.hideErrors();
        } else if (integer != null && integer == 99) {
            presenter.view.clearFields();

        } else {
            // Any other error text is parsed as JSON VersionInfo. An object leads to the upgrade
            // prompt. Null, which Gson returns for null or empty input, leads to the generic
            // unknown-error text. A parse failure, such as on plain text like Bad password, shows
            // the raw text.
            try {
                final VersionInfo versionInfo = presenter.gson.fromJson(result, VersionInfo.class);
                if (versionInfo != null) {
                    presenter.view.showVersionUpgrade(versionInfo);
                } else {
                    presenter.view.showPassword(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception ex) {
                presenter.view.showPassword(result);
            }
        }
    }
}
