/*
 * Receives the FAQ categories result for FaqPresenter. On success it passes the result's nodes to
 * the view as categories; on error it passes the message. Either path then ends loading.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import app.async.AsyncUseCase;
import app.usecase.FaqsCategoriesList;

class FaqQuestionsCallback implements AsyncUseCase.UseCaseCallback<FaqsCategoriesList.Result> {

    final FaqPresenter presenter;

    FaqQuestionsCallback(FaqPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(FaqsCategoriesList.Result response2) {
        // Both the result and its nested result must be non-null here.
        this.presenter.view.showCategories(response2.getResult().getNodes());
        // On the view, hideLoading only hides the progress overlay.
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(String aMessage, Integer errorCode) {
        this.presenter.view.showError(aMessage);
        this.presenter.view.hideLoading();
    }
}
