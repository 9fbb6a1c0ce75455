/*
 * Receives the result of the home-sections use case and updates the presenter's view. On success
 * the sections go to showOrderList, on failure the message goes to showError, and progress is
 * hidden either way.
 */
package baseapp.dia.es.baseapp.app.Home;

import app.async.AsyncUseCase;
import app.usecase.UpdateHomeSectionsUC;

/**
 * Shows the catalogue sections of the store.
 */
class SectionsCallback implements AsyncUseCase.UseCaseCallback<UpdateHomeSectionsUC.Result> {

    final HomePresenterImpl presenter;

    SectionsCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateHomeSectionsUC.Result result) {
        presenter.view.showOrderList(result.getResponse().getSections());
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
