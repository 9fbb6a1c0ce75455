/*
 * Receives the result of a toggle started by FavouritesPresenter.toggleFavourite and clears the
 * presenter's loading flag on both outcomes, so another toggle can start.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.async.AsyncUseCase;
import app.usecase.SetFavouriteProductUseCase;

class FavouriteToggleCallback implements AsyncUseCase.UseCaseCallback<SetFavouriteProductUseCase.SetFavouriteProductResult> {
    final int position;
    final FavouritesPresenter presenter;
    final String favourite;

    FavouriteToggleCallback(FavouritesPresenter presenter, int position, String favourite) {
        this.presenter = presenter;
        this.position = position;
        this.favourite = favourite;
    }

    @Override
    public void onSuccess(SetFavouriteProductUseCase.SetFavouriteProductResult object) {
        presenter.loading = false;

        // On success the row shows the new favourite value, that value is shown as a message, and
        // the whole list is reloaded.
        presenter.view.setFavouriteState(position, favourite);
        presenter.view.showMessage(favourite);

        presenter.reload();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.loading = false;

        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
