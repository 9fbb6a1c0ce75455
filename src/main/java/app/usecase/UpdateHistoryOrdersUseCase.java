/*
 * Refreshes purchase history asynchronously, starting from the first page. execute takes the
 * PurchaseHistory from the Request, sets its page to 1, and passes it to the gateway's
 * updateHistoryOrders with a new UpdateHistoryOrdersCallback bound to this use case.
 */
package app.usecase;

import app.api.response.OrdersPage;
import app.async.AsyncUseCase;
import app.cache.entity.PurchaseHistory;
import app.cache.sync.ApiCallbacks;

public class UpdateHistoryOrdersUseCase extends AsyncUseCase<UpdateHistoryOrdersUseCase.Request, UpdateHistoryOrdersUseCase.Result> {
    final ApiCallbacks gateway;

    public UpdateHistoryOrdersUseCase(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateHistoryOrdersUseCase.Request r) {
        PurchaseHistory ph = r.getRequest();
        // Resets paging in place on the object the caller supplied, so whatever page it held, say
        // 3, becomes 1 once execute runs.
        ph.setPage(1);
        gateway.updateHistoryOrders(ph, new UpdateHistoryOrdersCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final PurchaseHistory request;

        public Request(PurchaseHistory request) {
            this.request = request;
        }

        public PurchaseHistory getRequest() {
            return request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final OrdersPage response;

        public Result(OrdersPage response) {
            this.response = response;
        }
    }
}
