/*
 * Handles the topics result for HelpPresenter. On success it shows the topics when present and
 * then starts the videos load; on error it ends progress and shows the message.
 */
package baseapp.dia.es.baseapp.app.help;

import app.async.AsyncUseCase;
import app.usecase.GetStorePermissionsUseCase;

class TopicsCallback implements AsyncUseCase.UseCaseCallback<GetStorePermissionsUseCase.Result> {

    final HelpPresenter presenter;

    TopicsCallback(HelpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetStorePermissionsUseCase.Result outPut) {
        // Topics are skipped on a null result or response, yet videos still load; progress stays
        // visible because loadVideos keeps it on until VideosCallback hides it.
        if (outPut != null)
            if (outPut.getResponse() != null)
                presenter.view.showTopics(outPut.getResponse().getValues());
        presenter.loadVideos();
    }

    @Override
    public void onError(String s, Integer loginError) {
        presenter.view.hideProgress();
        presenter.view.showError(s);
    }
}
