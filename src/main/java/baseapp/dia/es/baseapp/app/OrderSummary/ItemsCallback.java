/*
 * Receives suggested products as alerts, appends them to the presenter's items and shows only the
 * newly received ones, then lets the presenter refresh its sections.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.api.response.AlertsResponse;
import app.async.AsyncUseCase;
import app.usecase.GetSuggestedProductsUseCase;

class ItemsCallback implements AsyncUseCase.UseCaseCallback<GetSuggestedProductsUseCase.Result> {
    final OrderSummaryPresenter owner;

    ItemsCallback(OrderSummaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetSuggestedProductsUseCase.Result result) {
        AlertsResponse response = result.getResponse();

        // A null response, a null list or an empty list skips both the append and showItems, so
        // items keep what they already held.
        if (response != null && response.getAlerts() != null && !response.getAlerts().isEmpty()) {
            owner.items.addAll(response.getAlerts());
            owner.view.showItems(response.getAlerts());
        }

        // Success and error both end with refreshSections and hideProgress, so loading continues
        // either way.
        owner.refreshSections();
        owner.view.hideProgress();
    }

    @Override
    public void onError(String error, Integer code) {
        // The error message goes to showInfo, and the items list is left as it was.
        owner.view.showInfo(error);
        owner.refreshSections();
        owner.view.hideProgress();
    }
}
