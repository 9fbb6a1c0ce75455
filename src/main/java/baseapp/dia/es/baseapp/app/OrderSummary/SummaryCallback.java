/*
 * Turns the basket info response into eight totals for the view. All totals fall back to zero when
 * the result or its response is null, or when the call fails.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class SummaryCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result> {
    final OrderSummaryPresenter owner;

    SummaryCallback(OrderSummaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetBasketInfoUseCase.Result result) {
        if (result != null && result.getResponse() != null) {
            OrderSummary summary = result.getResponse();

            // Values go to showTotals in its argument order under local names that differ from the
            // getters. For example, getPosition feeds pallets, getDiscount feeds basket and
            // getPrice feeds financialTransaction.
            int positionId = summary.getRank();
            int totalCounting = summary.getCount();
            int totalCountingUnit = summary.getQuantity();
            int pallets = summary.getPosition();
            double weight = summary.getWeight();
            double basket = summary.getDiscount();
            double financialTransaction = summary.getPrice();
            int internalPosition = summary.getIndex();

            owner.view.showTotals(positionId, totalCounting, totalCountingUnit, pallets, weight, basket, financialTransaction, internalPosition);
        }
        else {
            owner.view.showTotals(0, 0, 0, 0, 0.0d, 0.0d, 0.0d, 0);
        }

        // hideProgress runs on every path, including empty results.
        owner.view.hideProgress();
    }

    @Override
    public void onError(String error, Integer code) {
        // The error text is shown first, then zeroed totals replace any values shown before.
        owner.view.showInfo(error);

        owner.view.showTotals(0, 0, 0, 0, 0.0d, 0.0d, 0.0d, 0);
        owner.view.hideProgress();
    }
}
