/*
 * Loads one display's detail asynchronously. execute sends the DisplayName held by the Request to
 * the gateway's getDisplayDetail, along with a new GetDisplayDetailCallback bound to this use
 * case. That callback reports the DisplayItemHolder or the failure back through this use case.
 */
package app.usecase;

import app.api.response.DisplayItemHolder;
import app.async.AsyncUseCase;
import app.cache.entity.DisplayName;
import app.cache.sync.ApiCallbacks;

public class GetDisplayDetailUC extends AsyncUseCase<GetDisplayDetailUC.Request, GetDisplayDetailUC.Result> {
    final ApiCallbacks gateway;

    public GetDisplayDetailUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetDisplayDetailUC.Request r) {
        gateway.getDisplayDetail(r.request, new GetDisplayDetailCallback(this));
    }

    /**
     * Request has no getter, so only the enclosing use case reads its private field.
     */
    public static final class Request implements UseCaseRequest {
        private final DisplayName request;

        public Request(DisplayName request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final DisplayItemHolder response;

        public Result(DisplayItemHolder response) {
            this.response = response;
        }

        public DisplayItemHolder getResponse() {
            return response;
        }
    }
}
