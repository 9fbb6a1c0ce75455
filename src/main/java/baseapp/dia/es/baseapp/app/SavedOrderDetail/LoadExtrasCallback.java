package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import app.api.response.ItemsContainer;
import app.async.AsyncUseCase;
import app.usecase.GetBasketProductsUseCase;

class LoadExtrasCallback implements AsyncUseCase.UseCaseCallback<GetBasketProductsUseCase.Result> {

    final SavedOrderPresenter presenter;

    LoadExtrasCallback(SavedOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBasketProductsUseCase.Result result) {
        ItemsContainer container = result.getResponse();

        // A non-empty basket adds its items to selectedItems and asks add or replace. A null container,
        // null items or an empty list instead submits the checked lines with replace true.
        if (container != null && container.getItems() != null && !container.getItems().isEmpty()) {
            presenter.selectedItems.addAll(container.getItems());
            presenter.view.showBasketNotEmptyDialog();
        } else {
            presenter.sendToBasket(true);
        }
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String reason, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showToast(reason);
    }
}
