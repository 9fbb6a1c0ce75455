/*
 * Receives the product-detail reply, stores it on the presenter and refreshes the screen. A reply
 * without an address shows a generic error, and a failed request shows its own message.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import app.di.LocaleResources;
import app.api.response.AddressResponse;
import app.async.AsyncUseCase;
import app.usecase.GetStockUseCase;

import com.dia.comercial.franquicias.R;

class ProductDataCallback implements AsyncUseCase.UseCaseCallback<GetStockUseCase.Result> {

  final StockDetailPresenterImpl owner;

  ProductDataCallback(final StockDetailPresenterImpl owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(GetStockUseCase.Result result) {
    final AddressResponse response = result.getResponse();
    if (response != null && response.getAddress() != null) {
      owner.detail = response.getAddress();
      // When loadingStarted is set, only the favourite icon is updated; otherwise the whole detail
      // is rebound.
      if (owner.loadingStarted) {
        owner.updateFavoriteIcon(true);
      } else {
        owner.bindDetail(owner.detail);
      }
      owner.updateButtonStates();
      owner.view.hideLoading();
    } else {
      owner.view.hideLoading();
      owner.view.showError(
          LocaleResources.getResources().getString(R.string.something_went_wrong));
    }
    // The flag is cleared after any successful reply, even one that carries no data.
    if (owner.loadingStarted) {
      owner.loadingStarted = false;
    }
  }

  @Override public void onError(String message, Integer code) {
    owner.view.hideLoading();
    owner.view.showError(message);
  }
}
