/*
 * Receives the basket summary requested by CatalogoPresenter.loadCartTotals and hands three totals
 * to the presenter's view through showTotals. A null result, a null response or a failed request
 * all show zeros, and a failure also shows its message.
 */
package baseapp.dia.es.baseapp.app.Catalogo;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class CartTotalsCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result> {
    final CatalogoPresenter presenter;

    CartTotalsCallback(CatalogoPresenter catalogoPresenter) {
        this.presenter = catalogoPresenter;
    }

    @Override
    public void onSuccess(GetBasketInfoUseCase.Result result) {
        if (result != null && result.getResponse() != null) {
            OrderSummary orderSummary = result.getResponse();
            // The first value shown adds quantity, count, rank and weight, e.g. 2 + 1 + 0 and
            // weight 3.5 give 6.5. Price is passed on separately as the third value.
            double sum = orderSummary.getQuantity() + orderSummary.getCount() + orderSummary.getRank();
            double subtotal = orderSummary.getWeight();
            double tracking = orderSummary.getPrice();
            this.presenter.view.showTotals(sum + subtotal, orderSummary.getIndex(), tracking);
        } else {
            this.presenter.view.showTotals(0.0d, 0, 0.0d);
        }
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.view.showTotals(0.0d, 0, 0.0d);
        this.presenter.view.showError(message);
    }
}
