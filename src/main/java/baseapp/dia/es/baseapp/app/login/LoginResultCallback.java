/*
 * Handles the result of the local-data-update check started after a single-shop login. It hides
 * progress, then opens the data download screen when the result flag is true and the main screen
 * otherwise. On error it shows the error text in a dialog. It reaches the view through the parent
 * callback's presenter.
 */
package baseapp.dia.es.baseapp.app.login;

import app.async.AsyncUseCase;
import app.usecase.CheckLocalDataUpdateNeededUseCase;

class LoginResultCallback implements AsyncUseCase.UseCaseCallback<CheckLocalDataUpdateNeededUseCase.Result> {
    final UserInfoCallback parent;

    LoginResultCallback(UserInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(final CheckLocalDataUpdateNeededUseCase.Result response) {
        if (response.getResult().getFlag()) {
            parent.presenter.view.hideLoading();
            parent.presenter.view.openDownloadData();
        } else {
            parent.presenter.view.hideLoading();
            parent.presenter.view.openMainScreen();
        }
    }

    @Override
    public void onError(final String result, final Integer code) {
        parent.presenter.view.hideLoading();
        parent.presenter.view.showPassword(result);
    }
}
