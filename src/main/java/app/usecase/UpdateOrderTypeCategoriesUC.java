/*
 * Updates order type categories asynchronously. execute sends the OrderTypeStamp from the Request
 * and a new UpdateOrderTypeCategoriesCallback bound to this use case to the gateway's
 * updateOrderTypeCategories. That callback reports the TypesResponse or the error back through
 * this use case.
 */
package app.usecase;

import app.api.response.TypesResponse;
import app.async.AsyncUseCase;
import app.cache.entity.OrderTypeStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateOrderTypeCategoriesUC extends AsyncUseCase<UpdateOrderTypeCategoriesUC.Request, UpdateOrderTypeCategoriesUC.Result> {
    /**
     * Package-private so the callback can pass it to failure handling.
     */
    final ApiCallbacks gateway;

    public UpdateOrderTypeCategoriesUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateOrderTypeCategoriesUC.Request r) {
        gateway.updateOrderTypeCategories(r.request, new UpdateOrderTypeCategoriesCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final OrderTypeStamp request;

        public Request(OrderTypeStamp request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final TypesResponse response;

        public Result(TypesResponse response) {
            this.response = response;
        }
    }
}
