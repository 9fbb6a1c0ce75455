/*
 * Handles the reply to a set-basket-item request. On a true result it writes the requested
 * quantity into the presenter's entry, shows it with the line total, and then reloads basket
 * totals and button states; a failed request shows its message.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class AddToBasketCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result> {
  final StockDetailPresenterImpl owner;

  /**
   * The quantity that was requested; it becomes the entry's amount only when the reply is true.
   */
  final int position;

  AddToBasketCallback(final StockDetailPresenterImpl owner, final int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override public void onSuccess(SetBasketItemUseCase.Result response) {
    if (response.getResult()) {
      // An entry whose amount is null is left untouched, and no totals or button states are
      // refreshed.
      if (owner.detail.getEntry().getAmount() != null) {
        owner.detail.getEntry().setAmount(Integer.valueOf(position));
        owner.view.showQuantity(String.valueOf(position));

        // The line total is price times quantity, e.g. a price of "2.5" with quantity 4 gives
        // 10.0; a price string that is not a number makes parseDouble throw.
        if (owner.detail.getEntry().getCessionPriceFormatVat() != null) {
          owner.view.showTotalAmount(
              Double.parseDouble(owner.detail.getEntry().getCessionPriceFormatVat())
                  * owner.detail.getEntry().getAmount().intValue());
        }
        owner.loadBasketTotals();
        owner.updateButtonStates();
      }
    } else {
      // A false result shows the error string as a short message.
      owner.view.showMessage(R.string.detalle_error);
    }
  }

  @Override public void onError(String message, Integer code) {
    owner.view.showError(message);
  }
}
