/*
 * Refreshes the home sections asynchronously. execute sends the StoreSection held by the Request
 * and a new UpdateHomeSectionsCallback bound to this use case to the gateway's updateHomeSections.
 * The callback returns the SectionsResponse or the failure through this use case.
 */
package app.usecase;

import app.api.response.SectionsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.StoreSection;
import app.cache.sync.ApiCallbacks;

public class UpdateHomeSectionsUC extends AsyncUseCase<UpdateHomeSectionsUC.Request, UpdateHomeSectionsUC.Result> {
    /**
     * Not final, so it can be reassigned after construction. The callback reads whatever value it
     * holds at the moment an error arrives.
     */
    ApiCallbacks gateway;

    public UpdateHomeSectionsUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateHomeSectionsUC.Request r) {
        gateway.updateHomeSections(r.request, new UpdateHomeSectionsCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final StoreSection request;

        public Request(StoreSection request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final SectionsResponse response;

        public Result(SectionsResponse response) {
            this.response = response;
        }

        public SectionsResponse getResponse() {
            return response;
        }
    }
}
