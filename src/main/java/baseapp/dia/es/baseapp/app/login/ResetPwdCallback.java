/*
 * Handles the outcome of the password-reset use case for LoginPresenterImpl. Both paths hide the
 * loading indicator first; success shows a sent message, and failure shows either a
 * version-upgrade prompt or a reset error.
 */
package baseapp.dia.es.baseapp.app.login;

import app.async.AsyncUseCase;
import app.usecase.ResetPwdUseCase;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class ResetPwdCallback implements AsyncUseCase.UseCaseCallback<ResetPwdUseCase.Result> {

    final LoginPresenterImpl presenter;

    ResetPwdCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResetPwdUseCase.Result response) {
        presenter.view.hideLoading();
        presenter.view.showMessage(R.string.reset_pwd_sended);
    }

    @Override
    public void onError(String jsonError, Integer errorCode) {
        presenter.view.hideLoading();
        try {
            // The error body is first read as VersionInfo JSON, and a non-null result becomes an
            // upgrade prompt. A null body gives null from Gson and falls to the generic error.
            // JSON that cannot be mapped throws and lands in the catch.
            VersionInfo info = presenter.gson.fromJson(jsonError, VersionInfo.class);

            if (info != null) {
                presenter.view.showVersionUpgrade(info);
            } else {
                presenter.view.showMessage(R.string.reset_pwd_error);
            }
        } catch (Exception e) {
            presenter.view.showMessage(R.string.reset_pwd_error);
        }
    }
}
