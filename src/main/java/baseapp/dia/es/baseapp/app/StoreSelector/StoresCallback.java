/*
 * Receives the fetched store list, puts it in the presenter as both the full and the visible list,
 * and shows it.
 */
package baseapp.dia.es.baseapp.app.StoreSelector;

import app.async.AsyncUseCase;
import app.usecase.StoreListUseCase;

class StoresCallback implements AsyncUseCase.UseCaseCallback<StoreListUseCase.StoreListResult> {

    final StoreSelectorPresenter presenter;

    StoresCallback(StoreSelectorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreListUseCase.StoreListResult result) {
        presenter.allStores = result.getStores().getShops();
        // Both fields point to one list, so unfiltered positions index the full fetch; showStores
        // runs before hideProgress.
        presenter.visibleStores=presenter.allStores;
        presenter.view.showStores(presenter.allStores);
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showToast(error);
    }
}
