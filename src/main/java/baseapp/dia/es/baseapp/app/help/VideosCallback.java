/*
 * Ends the help loading chain. On success it renders the video list and hides progress; on error
 * it shows the message and hides progress.
 */
package baseapp.dia.es.baseapp.app.help;

import app.async.AsyncUseCase;
import app.usecase.GetHelpVideosListUseCase;

class VideosCallback implements AsyncUseCase.UseCaseCallback<GetHelpVideosListUseCase.Result> {

    final HelpPresenter presenter;

    VideosCallback(HelpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetHelpVideosListUseCase.Result outPut) {
        // Expects a non-null result holding a non-null nested result.
        presenter.view.showVideos(outPut.getResult().getVideos());
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String s, Integer loginError) {
        presenter.view.showError(s);
        presenter.view.hideProgress();
    }
}
