/*
 * Receives an FAQ list result for FaqPresenter and shows its items as questions, or shows the
 * error message; both paths then hide the loading overlay.
 */
package baseapp.dia.es.baseapp.app.help.faqs;

import app.async.AsyncUseCase;
import app.usecase.FaqsList;

class FaqTopicsCallback implements AsyncUseCase.UseCaseCallback<FaqsList.Result> {

    final FaqPresenter presenter;

    FaqTopicsCallback(FaqPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(FaqsList.Result response2) {
        presenter.view.showFaqs(response2.getResult().getItems());
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String aMessage, Integer errorCode) {
        presenter.view.showError(aMessage);
        presenter.view.hideLoading();
    }
}
