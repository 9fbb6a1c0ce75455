/*
 * Requests the available surtido list asynchronously. execute gives the gateway's
 * getSurtidoAvailableList the SlotConfigPriority held by the Request, plus a new
 * GetSurtidoAvailableListCallback bound to this use case, which reports back through it. Result
 * wraps the FeeSectionsResponse, and callers read it with getResponse.
 */
package app.usecase;

import app.api.response.FeeSectionsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.SlotConfigPriority;
import app.cache.sync.ApiCallbacks;

public class GetSurtidoAvailableListUseCase extends AsyncUseCase<GetSurtidoAvailableListUseCase.Request, GetSurtidoAvailableListUseCase.Result> {
    /**
     * Package-private, so code in the same package can read it.
     */
    final ApiCallbacks gateway;

    public GetSurtidoAvailableListUseCase(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetSurtidoAvailableListUseCase.Request r) {
        gateway.getSurtidoAvailableList(r.request, new GetSurtidoAvailableListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final SlotConfigPriority request;

        public Request(SlotConfigPriority request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final FeeSectionsResponse response;

        public Result(FeeSectionsResponse response) {
            this.response = response;
        }

        public FeeSectionsResponse getResponse() {
            return response;
        }
    }
}
