/*
 * Loads order history for a DisplayRef through ApiCallbacks.getHistoryOrder.
 * GetHistoryOrderCallback wraps the OrderHistoriesResponse in Result, or forwards the error
 * together with api.
 */
package app.usecase;

import app.api.response.OrderHistoriesResponse;
import app.async.AsyncUseCase;
import app.cache.entity.DisplayRef;
import app.cache.sync.ApiCallbacks;

public class GetHistoryOrderUseCase extends AsyncUseCase<GetHistoryOrderUseCase.Request, GetHistoryOrderUseCase.Result> {

    /**
     * Package-private so GetHistoryOrderCallback.onError can reach it.
     */
    final ApiCallbacks api;

    public GetHistoryOrderUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // Creates a fresh callback for each call; the private params field is readable here
        // because Request is nested.
        api.getHistoryOrder(request.params, new GetHistoryOrderCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final DisplayRef params;

        public Request(DisplayRef params) {
            this.params = params;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final OrderHistoriesResponse result;

        public Result(OrderHistoriesResponse result) {
            this.result = result;
        }

        public OrderHistoriesResponse getResult() {
            return result;
        }
    }
}
