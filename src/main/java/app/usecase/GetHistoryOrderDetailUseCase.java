/*
 * Fetches the detail of one past order matching a HistoryFilter through
 * ApiCallbacks.getHistoryOrderDetail. GetHistoryOrderDetailCallback turns the reply into Result,
 * or passes the error with api to handleFailure.
 */
package app.usecase;

import app.api.response.OrderResponse;
import app.async.AsyncUseCase;
import app.cache.entity.HistoryFilter;
import app.cache.sync.ApiCallbacks;

public class GetHistoryOrderDetailUseCase extends AsyncUseCase<GetHistoryOrderDetailUseCase.Request, GetHistoryOrderDetailUseCase.Result> {

    /**
     * Read by the callback on failure.
     */
    final ApiCallbacks api;

    public GetHistoryOrderDetailUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // Request has no getter, so params is read directly, which Java allows for a nested
        // class's private field.
        api.getHistoryOrderDetail(request.params, new GetHistoryOrderDetailCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final HistoryFilter params;

        public Request(HistoryFilter params) {
            this.params = params;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final OrderResponse result;

        public Result(OrderResponse result) {
            this.result = result;
        }

        public OrderResponse getResult() {
            return result;
        }
    }
}
