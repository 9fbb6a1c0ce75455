/*
 * Handles the favourites query result: a non-empty product page is appended to the presenter's
 * items, and the whole accumulated list is then given to the view. Null data, a null list or an
 * empty list adds nothing. Success and error both end in updateEmptyState, and on error the raw
 * message is shown.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.api.response.ProductList;
import app.async.AsyncUseCase;
import app.usecase.GetFavourites;

class ProductsLoadCallback implements AsyncUseCase.UseCaseCallback<GetFavourites.Result> {
    final FavouritesPresenter presenter;

    ProductsLoadCallback(FavouritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetFavourites.Result response) {
        ProductList data = response.getResult();

        if (data != null && data.getProducts() != null && !data.getProducts().isEmpty()) {

            presenter.items.addAll(data.getProducts());

            presenter.view.setItems(presenter.items);
        }

        presenter.updateEmptyState();
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.showError(error);

        presenter.updateEmptyState();
    }
}
