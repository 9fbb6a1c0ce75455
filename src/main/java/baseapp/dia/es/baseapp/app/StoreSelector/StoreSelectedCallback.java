/*
 * Picks the next screen after a store is chosen, based on the presenter's check of whether that
 * store's local data must be refreshed.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import app.async.AsyncUseCase;
import app.usecase.CheckLocalDataUpdateNeededUseCase;

class StoreSelectedCallback implements AsyncUseCase.UseCaseCallback<CheckLocalDataUpdateNeededUseCase.Result> {

    final StoreSelectorPresenter presenter;

    StoreSelectedCallback(StoreSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckLocalDataUpdateNeededUseCase.Result result) {
        // A true flag sends the user to the download screen first; otherwise they go straight to
        // main.
        if(result.getResult().getFlag()){
            presenter.view.hideProgress();
            presenter.view.goToDownloadData();
        }else{
            presenter.view.hideProgress();
            presenter.view.goToMain();
        }
    }

    @Override
    public void onError(String error, Integer code) {
        // On failure the selector stays open, and the session fields that selectStore already set
        // are kept.
        presenter.view.hideProgress();
        presenter.view.showToast(error);
    }
}
