/*
 * Handles the result of loading order type categories by passing the type list to
 * showSelectedAlerts on the presenter's view. Success and failure both end in that call, so the
 * dialog builds its list, which may be empty.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import app.api.response.TypesListResponse;
import app.async.AsyncUseCase;
import app.usecase.GetOrderTypeCategoriesUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.ArticleType;

import java.util.ArrayList;

class OrderAlertsCallback implements AsyncUseCase.UseCaseCallback<GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesResult> {
    final OrderAlertsPresenterImpl fragment;

    OrderAlertsCallback(OrderAlertsPresenterImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesResult result) {
        TypesListResponse response = result.getCategories();
        // A missing response or a missing type list is treated as having no categories.
        if (response != null && response.getTypes() != null) {
            fragment.view.showSelectedAlerts(response.getTypes());
        } else {
            fragment.view.showSelectedAlerts(new ArrayList<ArticleType>());
        }
    }

    @Override
    public void onError(String errorMsg, Integer errorCode) {
        // The error message and code are not shown; an empty list still lets the view build its
        // adapter.
        fragment.view.showSelectedAlerts(new ArrayList<ArticleType>());
    }
}
