/*
 * Delivers the help video list that loadSettings requests to showSettings.
 */
package baseapp.dia.es.baseapp.app.Main;

import app.async.AsyncUseCase;
import app.usecase.GetHelpVideosListUseCase;

class SettingsCallback implements AsyncUseCase.UseCaseCallback<GetHelpVideosListUseCase.Result> {

    final MainPresenterImpl presenter;

    SettingsCallback(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetHelpVideosListUseCase.Result result) {
        presenter.view.showSettings(result.getResult().getVideos());
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        // On error the message is shown and showSettings gets null, so the view still receives a
        // settings call; on both paths hideProgress runs last.
        presenter.view.showError(errorMessage);
        presenter.view.showSettings(null);
        presenter.view.hideProgress();
    }
}
