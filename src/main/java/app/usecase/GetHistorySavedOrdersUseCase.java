/*
 * Asks ApiCallbacks.getHistorySavedOrders for the ItemCountResponse matching a HistoryRef, and
 * hands it back through GetHistorySavedOrdersCallback.
 */
package app.usecase;

import app.api.response.ItemCountResponse;
import app.async.AsyncUseCase;
import app.cache.entity.HistoryRef;
import app.cache.sync.ApiCallbacks;

public class GetHistorySavedOrdersUseCase extends AsyncUseCase<GetHistorySavedOrdersUseCase.Request, GetHistorySavedOrdersUseCase.Result> {

    /**
     * Private, because its callback has no failure path that would need it.
     */
    private final ApiCallbacks api;

    public GetHistorySavedOrdersUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // params is the nested Request's private field, which the enclosing class can access.
        api.getHistorySavedOrders(request.params, new GetHistorySavedOrdersCallback(this));
    }

    public static final class Result implements UseCaseResponse {
        private final ItemCountResponse result;

        public Result(ItemCountResponse result) {
            this.result = result;
        }

        public ItemCountResponse getResult() {
            return result;
        }
    }


    /**
     * Uses the same HistoryRef parameter type as GetSavedOrdersUseCase.Request.
     */
    public static final class Request implements UseCaseRequest  {
        private final HistoryRef params;

        public Request(HistoryRef params) {
            this.params = params;
        }
    }

}
