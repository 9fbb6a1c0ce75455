/*
 * Fills the profile header after loadProfile: the logo, city and region come from the SessionData
 * singleton, while name, surname and email come from the use case response.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.session.SessionData;
import app.async.AsyncUseCase;
import app.usecase.UserProfileUC;
import baseapp.dia.es.baseapp.app.utils.StyleResources;

/**
 * Every path ends with hideProgress. On success, that call comes after all the profile fields are
 * shown.
 */
class ProfileCallback implements AsyncUseCase.UseCaseCallback<UserProfileUC.Result> {

    final MainPresenterImpl presenter;

    ProfileCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserProfileUC.Result result) {
        presenter.view.showLogo(StyleResources.getStyleAvatarByName(SessionData.getInstance().getTitle()));
        // The version text is fixed in the code, giving "V 1.24.0", and is not read from the
        // package info.
        presenter.view.showAppVersion(String.format("V %s", "1.24.0"));
        // Name and surname are joined with one space, e.g. "A" and "B" give "A B"; a null part
        // appears as the text "null".
        presenter.view.showUserName(result.getResponse().getName() + ' '
                + result.getResponse().getSurname());
        presenter.view.showEmail(result.getResponse().getEmail());
        // The second argument is the session's region, passed to the parameter named store.
        presenter.view.showUserInfo(SessionData.getInstance().getCity(), SessionData.getInstance().getRegion());
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        presenter.view.hideProgress();
        presenter.view.showError(errorMessage);
    }
}
