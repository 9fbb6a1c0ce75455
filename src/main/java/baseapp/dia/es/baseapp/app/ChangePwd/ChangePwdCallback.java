/*
 * Turns the change-password use case outcome into view calls. Every path first clears the
 * presenter's inProgress flag and hides progress, so a new request can be sent. Server-reported
 * errors are first tried as VersionInfo JSON for the upgrade dialog, and the raw text is shown
 * instead when parsing throws.
 */
package baseapp.dia.es.baseapp.app.ChangePwd;

import app.di.LocaleResources;
import app.util.AppLog;
import app.async.AsyncUseCase;
import app.usecase.ChangePwdUseCase;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class ChangePwdCallback implements AsyncUseCase.UseCaseCallback<ChangePwdUseCase.Result> {
    final ChangePwdPresenterImpl presenter;

    ChangePwdCallback(ChangePwdPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChangePwdUseCase.Result response) {
        presenter.inProgress = false;
        presenter.view.hideProgress();

        // A null result counts as failure and shows pwd_not_changed; a result whose info carries
        // no error counts as success.
        if (response.getResult() != null) {
            if (response.getResult().getInfo().getError()) {
                String error = response.getResult().getInfo().getErrorMessage();
                try {
                    // The error message may be JSON describing a version; if Gson throws, the
                    // message text itself is shown.
                    VersionInfo versionInfo = presenter.gson.fromJson(error, VersionInfo.class);
                    presenter.view.showApiErrorDialog(versionInfo);
                } catch (Exception e) {
                    AppLog.logErrorMessage("ChangePasswordPresenter", e);
                    presenter.view.showError(error);
                }
            } else {
                String result = LocaleResources.getResources().getString(R.string.pwd_changed);
                presenter.view.showSuccessAndClose(result);
            }
        } else {
            String result = LocaleResources.getResources().getString(R.string.pwd_not_changed);
            presenter.view.showError(result);
        }
    }

    @Override
    public void onError(String message, Integer errorCode) {
        presenter.inProgress = false;
        presenter.view.hideProgress();
        // code 99 is passed to the base view instead of being shown as an error
        if (errorCode != null && 99 == errorCode) {
            presenter.view.finishWithResult();
        } else {
            try {
                VersionInfo versionInfo = presenter.gson.fromJson(message, VersionInfo.class);
                // Gson returns null for empty input, which maps to the generic error_unknown text.
                if (versionInfo != null)
                    presenter.view.showApiErrorDialog(versionInfo);
                else
                    presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
            } catch (Exception e) {
                AppLog.logErrorMessage("ChangePasswordPresenter", e);
                presenter.view.showError(message);
            }
        }

    }
}
