/*
 * Requests an order planning list for an OrderPlanStore and wraps the reply, an ItemListResponse,
 * in GetOrderPlanningListResult. execute passes the store and a new GetOrderPlanningListCallback
 * bound to this use case to the service. That callback reports success through the use case's
 * callback, or failure through handleFailure with the service field.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.ItemListResponse;
import app.cache.entity.OrderPlanStore;
import app.cache.sync.ApiCallbacks;

public class GetOrderPlanningListUseCase
        extends AsyncUseCase<GetOrderPlanningListUseCase.GetOrderPlanningListParams,
        GetOrderPlanningListUseCase.GetOrderPlanningListResult> {

    /**
     * GetOrderPlanningListCallback reads this when it passes an error to handleFailure.
     */
    ApiCallbacks service;

    public GetOrderPlanningListUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetOrderPlanningListParams request) {
        this.service.getOrderPlanningList(request.getParams(),
                new GetOrderPlanningListCallback(this));
    }

    public static final class GetOrderPlanningListParams implements UseCaseRequest {
        /**
         * Assigned only in the constructor; nothing in this class changes it afterwards.
         */
        private OrderPlanStore params;

        public GetOrderPlanningListParams(OrderPlanStore params) {
            this.params = params;
        }

        OrderPlanStore getParams() {
            return params;
        }
    }

    public static final class GetOrderPlanningListResult implements UseCaseResponse {
        private final ItemListResponse planning;

        public GetOrderPlanningListResult(ItemListResponse planning) {
            this.planning = planning;
        }

        public ItemListResponse getPlanning() {
            return planning;
        }
    }
}
