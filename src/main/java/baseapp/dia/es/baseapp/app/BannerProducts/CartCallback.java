/*
 * Receives the banner products that sendDetail requested. Any items are appended to both the
 * presenter's list and the view, in the same order. Every outcome hides loading and refresh and
 * re-evaluates the empty or content state.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.api.response.ItemsContainer;
import app.async.AsyncUseCase;
import app.usecase.BannerProductsByCategoriesUseCase;

class CartCallback implements AsyncUseCase.UseCaseCallback<BannerProductsByCategoriesUseCase.Result> {
    final BannerProductsPresenter presenter;

    CartCallback(BannerProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerProductsByCategoriesUseCase.Result result) {
        ItemsContainer container = result.getResponse();
        // A null or empty result appends nothing. updateView then shows the empty state unless
        // earlier rows exist.
        if(container != null && container.getItems() != null && !container.getItems().isEmpty()){
            presenter.products.addAll(container.getItems());
            presenter.view.appendProducts(container.getItems());
        }
        presenter.view.hideLoading();
        presenter.updateView();
        presenter.view.hideRefresh();
    }
    @Override
    public void onError(String error, Integer errorCode) {
        // The error text is not shown to the user here.
        presenter.view.hideLoading();
        presenter.updateView();
        presenter.view.hideRefresh();
    }
}
