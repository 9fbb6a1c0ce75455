/*
 * Turns basket info into the three values passed to showPriceDetails. It falls back to zeros when
 * the result or its response is missing, or when the call fails.
 */
package baseapp.dia.es.baseapp.app.DetalleProducto;

import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;
import app.api.response.OrderSummary;

class PriceCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result> {
    final ProductDetailPresenter presenter;

    PriceCallback(ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBasketInfoUseCase.Result responseValue) {
        if (responseValue == null || responseValue.getResponse() == null) {
            presenter.view.showPriceDetails(0, 0, 0);
        } else {
            OrderSummary summary = responseValue.getResponse();
            // The first value is the sum of count, rank, quantity and weight. For example, 2, 1, 3
            // and 0.5 give 6.5.
            double total = summary.getCount() + summary.getRank() + summary.getQuantity();
            total += summary.getWeight();
            presenter.view.showPriceDetails(total, summary.getIndex(), summary.getPrice());
        }
    }

    @Override
    public void onError(String message, Integer code) {
        // An error shows zeros, like an empty response, and no message.
        presenter.view.showPriceDetails(0, 0, 0);
    }
}
