/*
 * Receives the result of one page load started by SurtidoActualTabPresenter.onRefresh and writes
 * it into the presenter's items and view. Success and failure both end with onViewReady and
 * hideLoading. Only success moves the offset, by 30 to match the page size requested in onRefresh,
 * and it does so even when the page was empty.
 */
package baseapp.dia.es.baseapp.app.surtidoActualTab;

import app.api.response.TaxedSectionsResponse;
import app.async.AsyncUseCase;
import app.usecase.GetSurtidoActualListUseCase;

class ActualTabLoadCallback implements AsyncUseCase.UseCaseCallback<GetSurtidoActualListUseCase.Result> {

    final SurtidoActualTabPresenter presenter;

    ActualTabLoadCallback(SurtidoActualTabPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetSurtidoActualListUseCase.Result result) {
        TaxedSectionsResponse response = result.getResponse();
        // A null response, a null section list and an empty list all count as no data; items and
        // totals stay unchanged then.
        if (response == null || response.getSections() == null || response.getSections().isEmpty()) {
            this.presenter.view.showNoData();
        } else {
            this.presenter.items.addAll(response.getSections());
            this.presenter.view.showItems(response.getSections());
            this.presenter.view.setTotals(response.getTotal(), response.getTax());
        }
        // Runs after items is updated, so the header and empty state reflect the page just added.
        presenter.onViewReady();
        // Advance the paging offset by one page
        presenter.offset += 30;
        this.presenter.view.hideLoading();
    }

    @Override
    public void onError(String error, Integer statusCode) {
        this.presenter.view.showError(error);
        presenter.onViewReady();
        this.presenter.view.hideLoading();
    }
}
