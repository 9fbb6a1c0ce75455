/*
 * Completes a catalogue page request from CatalogoPresenter.loadPage. On success it appends any
 * items to the presenter's list and shows them, or stops the refresh indicator when none came
 * back. Both outcomes then run refreshView to settle the empty state and hide loading.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.api.response.ItemsContainer;
import app.async.AsyncUseCase;
import app.usecase.ProductsUseCase;

class ProductsPageCallback implements AsyncUseCase.UseCaseCallback<ProductsUseCase.Result> {
    final CatalogoPresenter presenter;

    ProductsPageCallback(CatalogoPresenter catalogoPresenter) {
        this.presenter = catalogoPresenter;
    }

    @Override
    public void onSuccess(ProductsUseCase.Result result) {
        ItemsContainer itemsContainer = result.getResponse();
        if (itemsContainer == null || itemsContainer.getItems() == null || itemsContainer.getItems().isEmpty()) {
            this.presenter.view.stopRefreshing();
        } else {
            this.presenter.products.addAll(itemsContainer.getItems());
            this.presenter.view.showProducts(itemsContainer.getItems());
        }
        // Offset advances by 20 even when the page was empty, so the next loadPage asks for the
        // following page.
        this.presenter.offset = this.presenter.offset + 20;
        this.presenter.refreshView();
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.showError(message);
        this.presenter.refreshView();
    }
}
