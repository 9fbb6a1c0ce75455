/*
 * Shows the basket summary fetched by FavouritesPresenter.refreshSummary, falling back to zeros
 * when the response is missing or the request fails.
 */
package baseapp.dia.es.baseapp.app.favourites;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class SummaryCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result> {
    final FavouritesPresenter presenter;

    SummaryCallback(FavouritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBasketInfoUseCase.Result object) {
        if (object != null && object.getResponse() != null) {
            OrderSummary summary = object.getResponse();
            // The displayed amount sums quantity, count, rank and weight: 3, 2, 0 and 1.5 give
            // 6.5. The index is passed as the count argument of showSummary.
            double quantity = summary.getQuantity() + summary.getCount() + summary.getRank();
            quantity += summary.getWeight();
            double price = summary.getPrice();

            presenter.view.showSummary(quantity, summary.getIndex(), price);
        } else {
            presenter.view.showSummary(0.0, 0, 0.0);
        }
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.showSummary(0.0, 0, 0.0);
        presenter.view.showError(message);
    }
}
