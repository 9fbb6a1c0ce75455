/*
 * Loads saved orders for a HistoryRef through ApiCallbacks.getSavedOrders. Each execute creates a
 * GetSavedOrdersCallback that wraps the SavedOrdersResponse in Result, or passes the failure and
 * api to handleFailure.
 */
package app.usecase;

import app.api.response.SavedOrdersResponse;
import app.async.AsyncUseCase;
import app.cache.entity.HistoryRef;
import app.cache.sync.ApiCallbacks;

public class GetSavedOrdersUseCase extends AsyncUseCase<GetSavedOrdersUseCase.Request, GetSavedOrdersUseCase.Result> {

    /**
     * Package-private so GetSavedOrdersCallback.onError can read it.
     */
    final ApiCallbacks api;

    public GetSavedOrdersUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // Reads Request's private params directly, as the enclosing class may.
        api.getSavedOrders(request.params, new GetSavedOrdersCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final HistoryRef params;

        public Request(HistoryRef params) {
            this.params = params;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final SavedOrdersResponse result;

        public Result(SavedOrdersResponse result) {
            this.result = result;
        }

        public SavedOrdersResponse getResult() {
            return result;
        }
    }
}
