/*
 * Receives the basket products fetched by the presenter's hideLoading. A non-empty list is
 * appended to suggestedProducts and the view's onError is called. A null or empty list goes
 * straight to setLoading(true). hideProgress runs after either branch, including after setLoading
 * has issued its own save request.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import app.api.response.ItemsContainer;
import app.async.AsyncUseCase;
import app.usecase.GetBasketProductsUseCase;

class ProductListCallback implements AsyncUseCase.UseCaseCallback<GetBasketProductsUseCase.Result> {
    final HistoryOrderDetailPresenter presenter;

    ProductListCallback(HistoryOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBasketProductsUseCase.Result result) {
        ItemsContainer orderData = result.getResponse();
        if (orderData != null && orderData.getItems() != null && !orderData.getItems().isEmpty()) {
            this.presenter.suggestedProducts.addAll(orderData.getItems());
            this.presenter.view.onError();
        } else {
            this.presenter.setLoading(true);
        }

        this.presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.hideProgress();
        this.presenter.view.showNotice(message);
    }
}
