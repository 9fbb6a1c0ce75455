/*
 * Turns a basket-info reply into the three totals shown on screen. It shows zeros when the reply
 * or its summary is null, or when the request fails.
 */
package baseapp.dia.es.baseapp.app.DetalleStock;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class PriceTotalsCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result> {

  final StockDetailPresenterImpl owner;

  PriceTotalsCallback(final StockDetailPresenterImpl owner) {
    this.owner = owner;
  }

  @Override public void onSuccess(GetBasketInfoUseCase.Result result) {
    if (result != null && result.getResponse() != null) {
      final OrderSummary summary = result.getResponse();
      // The first figure is the sum of four summary values, e.g. rank 1, count 2, quantity 3 and
      // weight 4 give 10.
      owner.view.showTotals(
          ((summary.getRank() + summary.getCount() + summary.getQuantity()) + summary.getWeight()),
          summary.getIndex(), summary.getPrice());
    } else {
      owner.view.showTotals(0, 0, 0);
    }
  }

  @Override public void onError(String message, Integer code) {
    owner.view.showTotals(0, 0, 0);
  }
}
