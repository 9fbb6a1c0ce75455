package baseapp.dia.es.baseapp.app.Main;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.LogoutUC;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class ConditionsCallback implements AsyncUseCase.UseCaseCallback<LogoutUC.Result> {

    final MainPresenterImpl presenter;

    ConditionsCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LogoutUC.Result result) {
        // True logs out, calls hideProgress, and then finishes the activity. False
        // keeps the screen open and shows a login error.
        if (result.getValue()) {
            presenter.view.logOut();
            presenter.view.hideProgress();
            presenter.view.finishWithResult();
        } else {
            presenter.view.hideProgress();
            presenter.view.showLoginError();
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        presenter.view.hideProgress();
        try {
            VersionInfo versionInfo;
            // The error text may hold a JSON VersionInfo. If it parses, showVersionUpgrade runs; a
            // null result shows the generic unknown error; text that will not parse is shown as it
            // arrived.
            versionInfo = presenter.gson.fromJson(errorMessage, VersionInfo.class);
            if (versionInfo != null) {
                presenter.view.showVersionUpgrade(versionInfo);
            } else {
                presenter.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
            }
        } catch (Exception e) {
            presenter.view.showError(errorMessage);
        }
    }
}
