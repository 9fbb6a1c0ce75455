/*
 * Completes a favourite request started by CatalogoPresenter.toggleFavorite. It carries the row
 * position and the value that was sent. On success it shows that value in the row and a favourite
 * message; on error it hides loading and shows the message.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.async.AsyncUseCase;
import app.usecase.SetFavouriteProductUseCase;

class FavoriteUpdateCallback implements AsyncUseCase.UseCaseCallback<SetFavouriteProductUseCase.SetFavouriteProductResult> {
    final CatalogoPresenter presenter;
    final int position;
    final String value;

    FavoriteUpdateCallback(CatalogoPresenter catalogoPresenter, int position, String value) {
        this.presenter = catalogoPresenter;
        this.position = position;
        this.value = value;
    }

    @Override
    public void onSuccess(SetFavouriteProductUseCase.SetFavouriteProductResult setFavouriteProductResult) {
        // Clearing the flag on both paths lets the next toggleFavorite call send a request again.
        this.presenter.loading = false;
        this.presenter.view.showFavourite(this.position, this.value);
        this.presenter.view.showFavouriteMessage(this.value);
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.loading = false;
        this.presenter.view.hideLoading();
        this.presenter.view.showError(message);
    }
}
