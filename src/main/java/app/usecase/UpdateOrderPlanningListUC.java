/*
 * Updates the order planning list asynchronously. execute reads the OrderPlanning through the
 * Request's getter and passes it to the RequestThrottler's updateOrderPlanningList, along with a
 * new UpdateOrderPlanningListCallback bound to this use case. The callback then reports the
 * PlanningResponse or the error back through this use case.
 */
package app.usecase;

import app.api.response.PlanningResponse;
import app.async.AsyncUseCase;
import app.cache.entity.OrderPlanning;
import app.cache.sync.RequestThrottler;

public class UpdateOrderPlanningListUC extends AsyncUseCase<UpdateOrderPlanningListUC.Request, UpdateOrderPlanningListUC.Result> {
    /**
     * A RequestThrottler rather than an ApiCallbacks, and it is also what the callback passes to
     * failure handling.
     */
    RequestThrottler gateway;

    public UpdateOrderPlanningListUC(RequestThrottler gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateOrderPlanningListUC.Request r) {
        gateway.updateOrderPlanningList(r.getRequest(), new UpdateOrderPlanningListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private OrderPlanning request;

        public Request(OrderPlanning request) {
            this.request = request;
        }

        OrderPlanning getRequest() {
            return request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final PlanningResponse response;

        public Result(PlanningResponse response) {
            this.response = response;
        }
    }
}
