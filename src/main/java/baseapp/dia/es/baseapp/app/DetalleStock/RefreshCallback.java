/*
 * Once a favourite change succeeds, reloads the product using the session code and the current
 * entry's SKU. On failure it clears loadingStarted, hides loading and shows the message.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import app.session.SessionData;
import app.async.AsyncUseCase;
import app.usecase.SetFavouriteProductUseCase;

class RefreshCallback implements AsyncUseCase.UseCaseCallback<SetFavouriteProductUseCase.SetFavouriteProductResult> {
  final StockDetailPresenterImpl owner;

  RefreshCallback(final StockDetailPresenterImpl owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(SetFavouriteProductUseCase.SetFavouriteProductResult result) {
    owner.loadProduct(SessionData.getInstance().getCode(), owner.detail.getEntry().getSku());
  }

  @Override public void onError(String message, Integer code) {
    owner.loadingStarted = false;
    owner.view.hideLoading();
    owner.view.showError(message);
  }
}
