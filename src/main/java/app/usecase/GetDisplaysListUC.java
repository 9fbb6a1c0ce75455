/*
 * Fetches the displays list asynchronously. execute passes the DisplayInfo from the Request and a
 * new GetDisplaysListCallback bound to this use case to the gateway's getDisplaysList. The
 * callback then delivers the DisplayGroup or the failure back through this use case.
 */
package app.usecase;

import app.api.response.DisplayGroup;
import app.async.AsyncUseCase;
import app.cache.entity.DisplayInfo;
import app.cache.sync.ApiCallbacks;

public class GetDisplaysListUC extends AsyncUseCase<GetDisplaysListUC.Request, GetDisplaysListUC.Result> {
    final ApiCallbacks gateway;

    public GetDisplaysListUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetDisplaysListUC.Request r) {
        // A new callback for each call keeps every reply tied to this use case instance.
        gateway.getDisplaysList(r.request, new GetDisplaysListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final DisplayInfo request;

        public Request(DisplayInfo request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final DisplayGroup response;

        public Result(DisplayGroup response) {
            this.response = response;
        }

        public DisplayGroup getResponse() {
            return response;
        }
    }
}
