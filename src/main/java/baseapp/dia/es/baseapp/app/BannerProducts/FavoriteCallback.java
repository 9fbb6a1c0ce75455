/*
 * Finishes a toggle started by toggleFavorite. Both outcomes clear the presenter's updating flag,
 * so a new toggle can start. Success pushes the new flag to the row and to showFavoriteStatus.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.async.AsyncUseCase;
import app.usecase.SetFavouriteProductUseCase;

class FavoriteCallback implements AsyncUseCase.UseCaseCallback<SetFavouriteProductUseCase.SetFavouriteProductResult>{
    final BannerProductsPresenter presenter;
    final int position;
    final String favorite;

    FavoriteCallback(BannerProductsPresenter presenter, int position, String favorite) {
        this.presenter = presenter;
        this.position = position;
        this.favorite = favorite;
    }

    @Override
    public void onSuccess(SetFavouriteProductUseCase.SetFavouriteProductResult result) {
        presenter.updating = false;
        presenter.view.setItemFavorite(position, favorite);
        presenter.view.showFavoriteStatus(favorite);

    }

    @Override
    public void onError(String error, Integer errorCode) {
        // On error the row in products keeps the flag set by toggleFavorite. Only the view shows
        // the error.
        presenter.updating = false;
        presenter.view.hideRefresh();
        presenter.view.showError(error);
    }
}
