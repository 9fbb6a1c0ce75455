/*
 * Shows basket totals after loadTotals. It falls back to zeros when the result or its response is
 * null, or when the request fails. Loading is hidden in every case.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.api.response.OrderSummary;
import app.async.AsyncUseCase;
import app.usecase.GetBasketInfoUseCase;

class TotalsCallback implements AsyncUseCase.UseCaseCallback<GetBasketInfoUseCase.Result>{
    final BannerProductsPresenter presenter;

    TotalsCallback(BannerProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBasketInfoUseCase.Result result) {
        if(result == null || result.getResponse() == null){
            presenter.view.showTotals(0.0, 0, 0.00);
        } else {
            OrderSummary summary = result.getResponse();
            // The shown amount adds quantity, count, rank and weight. For example, 2 + 1 + 0 + 3.5
            // gives 6.5.
            double items = summary.getQuantity() + summary.getCount() + summary.getRank();
            double total = items + summary.getWeight();
            presenter.view.showTotals(total, summary.getIndex(), summary.getPrice());
        }
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String error, Integer errorCode) {
        presenter.view.showError(error);
        presenter.view.showTotals(0.0, 0, 0.00);
        presenter.view.hideLoading();
    }
}
