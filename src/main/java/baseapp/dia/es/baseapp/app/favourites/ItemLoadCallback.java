/*
 * Handles the result of a single-product query by replacing the item at a fixed position in the
 * presenter's list with the returned product. It then pushes that product's amount and favourite
 * flag to the view, refreshes the summary and reloads, in that order. On error it shows the
 * localized detalle_error string and leaves the list untouched.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.ProductQuery;

import baseapp.dia.es.baseapp.data.responses.DTO.ProductDetail;

import com.dia.comercial.franquicias.R;

class ItemLoadCallback implements AsyncUseCase.UseCaseCallback<ProductQuery.Result> {
    final FavouritesPresenter presenter;
    final int position;

    ItemLoadCallback(FavouritesPresenter presenter, int pos) {
        this.presenter = presenter;
        position = pos;
    }

    @Override
    public void onSuccess(ProductQuery.Result response) {
        ProductDetail basket = response.getResult().getNotification();

        // Replaces the element in place, so position must still be inside presenter.items or set
        // throws.
        presenter.items.set(position, basket);

        presenter.view.showItemQuantity(position, basket.getAmount());
        presenter.view.setFavouriteState(position, basket.getFavorite());

        presenter.refreshSummary();
        presenter.reload();
    }

    @Override
    public void onError(String error, Integer code) {
        presenter.view.showError(LocaleResources.getResources().getString(R.string.detalle_error));
    }
}
