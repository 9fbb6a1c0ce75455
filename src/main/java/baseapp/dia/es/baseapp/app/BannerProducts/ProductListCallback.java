/*
 * Handles a page from loadProducts. Non-empty results are appended to the presenter's list and to
 * the view in the same order, which keeps positions aligned. Both outcomes then hide loading and
 * refresh and pick the empty or content state from the whole list.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.api.response.NotificationsResponse;
import app.async.AsyncUseCase;
import app.usecase.BannerProductsUseCase;

class ProductListCallback implements AsyncUseCase.UseCaseCallback<BannerProductsUseCase.Result>{
    final BannerProductsPresenter presenter;

    ProductListCallback(BannerProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerProductsUseCase.Result result) {
        NotificationsResponse response = result.getResponse();
        if(response != null && response.getNotifications() != null && !response.getNotifications().isEmpty()) {
            presenter.products.addAll(response.getNotifications());
            presenter.view.appendProducts(response.getNotifications());
        }
        presenter.view.hideLoading();
        presenter.updateView();
        presenter.view.hideRefresh();
    }

    @Override
    public void onError(String error, Integer errorCode) {
        // Rows that were loaded earlier stay after an error, so updateView may still show content.
        presenter.view.showError(error);
        presenter.view.hideLoading();
        presenter.updateView();
        presenter.view.hideRefresh();
    }
}
