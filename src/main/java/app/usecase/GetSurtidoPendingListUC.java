/*
 * Requests the pending surtido list asynchronously. execute sends the SlotConfigStandard held by
 * the Request and a new GetSurtidoPendingListCallback bound to this use case to the gateway's
 * getSurtidoPendingList. The callback returns the PagedSectionsResponse or the error through this
 * use case.
 */
package app.usecase;

import app.api.response.PagedSectionsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.SlotConfigStandard;
import app.cache.sync.ApiCallbacks;

public class GetSurtidoPendingListUC extends AsyncUseCase<GetSurtidoPendingListUC.Request, GetSurtidoPendingListUC.Result> {
    /**
     * Read by GetSurtidoPendingListCallback when it forwards an error to failure handling.
     */
    final ApiCallbacks gateway;
    public GetSurtidoPendingListUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetSurtidoPendingListUC.Request r) {
        gateway.getSurtidoPendingList(r.request, new GetSurtidoPendingListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final SlotConfigStandard request;

        public Request(SlotConfigStandard request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final PagedSectionsResponse response;

        public Result(PagedSectionsResponse response) {
            this.response = response;
        }

        public PagedSectionsResponse getResponse() {
            return response;
        }
    }
}
