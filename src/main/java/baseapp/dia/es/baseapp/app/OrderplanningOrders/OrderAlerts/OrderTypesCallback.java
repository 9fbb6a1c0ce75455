/*
 * Handles the result of loading the order types that already have alerts. Their codes are added to
 * the presenter's selectedItems, and the types go to showAlerts so their boxes appear checked. A
 * missing list or an error sends an empty list to showAlerts.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import app.api.response.TypesListResponse;
import app.async.AsyncUseCase;
import app.usecase.GetActiveAlertOrderTypeUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import java.util.ArrayList;

class OrderTypesCallback implements AsyncUseCase.UseCaseCallback<GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeResult> {
    final OrderAlertsPresenterImpl fragment;

    OrderTypesCallback(OrderAlertsPresenterImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeResult result) {
        TypesListResponse response = result.getCategories();
        if (response != null && response.getTypes() != null) {
            for (ArticleType articleType : response.getTypes()) {
                // Codes are recorded before the view is updated, so the presenter's selection
                // already holds every type about to be shown as checked.
                fragment.selectedItems.add(articleType.getArticleType());
            }
            fragment.view.showAlerts(response.getTypes());
        } else {
            fragment.view.showAlerts(new ArrayList<ArticleType>());
        }
    }

    @Override
    public void onError(String errorMsg, Integer errorCode) {
        // selectedItems is left unchanged on error.
        fragment.view.showAlerts(new ArrayList<ArticleType>());
    }
}
