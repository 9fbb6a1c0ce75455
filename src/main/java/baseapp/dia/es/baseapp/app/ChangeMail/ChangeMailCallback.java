/*
 * Turns the email-change use case's outcome into view updates. Success with a null result shows a
 * generic failure. A result whose info carries the error flag is read as version JSON and offered
 * as an upgrade. Otherwise the success toast closes the screen. Errors use code 99 to finish the
 * screen, and any other error is also read as version JSON. Each path first clears the presenter's
 * inProgress flag.
 */
package baseapp.dia.es.baseapp.app.ChangeMail;

import app.di.LocaleResources;
import app.api.response.BaseResponse;
import app.util.AppLog;
import app.async.AsyncUseCase;
import app.usecase.ChangeEmailUseCase;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class ChangeMailCallback implements AsyncUseCase.UseCaseCallback<ChangeEmailUseCase.Result> {
    final ChangeMailPresenterImpl presenter;
    ChangeMailCallback(ChangeMailPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(ChangeEmailUseCase.Result response) {

        // Cleared first on every outcome, so the next changeEmail call is accepted again.
        presenter.inProgress = false;

        BaseResponse result = response.getResult();
        if (result != null) {
            // A non-null result with the error flag set has its error message parsed as
            // VersionInfo JSON.
            if (result.getInfo()
                    .getError()) {
                //Cambio de versión
                String s = result.getInfo()
                        .getErrorMessage();
                VersionInfo versionInfo;

                try {
                    versionInfo = presenter.gson.fromJson(s, VersionInfo.class);
                    presenter.view.onUserReceived(versionInfo);
                } catch (Exception ex) {
                    AppLog.logErrorMessage("ChangeMailPresenter", ex);
                    //Error de conversión inesperado
                    presenter.view.showError(s);

                }
            } else {
                //Cambio de email con éxito
                String successMsg = LocaleResources.getResources()
                        .getString(R.string.email_changed);
                presenter.view.showMessageAndClose(successMsg);
            }

        } else {
            //Error genérico. No se ha podido cambiar el email
            String notUpdated = LocaleResources.getResources()
                    .getString(R.string.email_not_changed);
            presenter.view.showError(notUpdated);
        }
        // This runs after every success branch, including after showMessageAndClose has already
        // called finish().
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer code) {
        presenter.inProgress = false;
        presenter.view.hideProgress();

        // Code 99 ends the screen through finishWithResult, inherited from Refreshable, and skips
        // all message parsing.
        if (code != null && 99 == code) {
            presenter.view.finishWithResult();
            return;
        }

        VersionInfo versionInfo;

        try {
            versionInfo = presenter.gson.fromJson(errorMessage, VersionInfo.class);
            // A null parse result, for example from empty text, gets the generic unknown-error
            // message.
            if (versionInfo != null) {
                presenter.view.onUserReceived(versionInfo);
            } else {
                presenter.view.showError(LocaleResources.getResources()
                        .getString(R.string.error_unknown));
            }

        } catch (Exception ex) {
            AppLog.logErrorMessage("ChangeMailPresenter", ex);
            //Error de conversión inesperado
            presenter.view.showError(errorMessage);
        }
    }


}
