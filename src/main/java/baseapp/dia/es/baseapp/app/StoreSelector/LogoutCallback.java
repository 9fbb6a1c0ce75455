/*
 * Handles the outcome of the logout use case started by the presenter's loadStores, and drives the
 * activity through the presenter's view field.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.LogoutUC;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class LogoutCallback implements AsyncUseCase.UseCaseCallback<LogoutUC.Result> {

    final StoreSelectorPresenter presenter;

    LogoutCallback(StoreSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LogoutUC.Result result) {
        // A true result clears local session data before login opens; false keeps the session and
        // only reports the failure.
        if (result.getValue()) {
            presenter.view.clearSession();
            presenter.view.hideProgress();
            presenter.view.goToLogin();
        } else {
            presenter.view.hideProgress();
            presenter.view.showLogoutError();
        }
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.hideProgress();
        try {
            // The error text is first read as JSON. Gson returns null for null or empty input,
            // which leads to the generic message, while any JSON object yields a VersionInfo and
            // the upgrade prompt.
            VersionInfo logged_error = presenter.gson.fromJson(error,VersionInfo.class);
            if(logged_error != null){
                presenter.view.showVersionUpgrade(logged_error);
            }else{
                presenter.view.showToast(LocaleResources.getResources().getString(R.string.error_unknown));
            }
        }catch (Exception e){
            // Text that Gson cannot read as an object, such as a plain message, throws and is
            // shown as it is.
            presenter.view.showToast(error);
        }

    }
}
