/*
 * Fetches the truck planning list asynchronously. execute reads the TruckPlan through the
 * Request's package-private getter and gives it to the gateway's getTruckPlanningList, together
 * with a new GetTruckPlanningListCallback bound to this use case. The callback then routes the
 * OfferListResponse or the error back through this use case.
 */
package app.usecase;

import app.api.response.OfferListResponse;
import app.async.AsyncUseCase;
import app.cache.entity.TruckPlan;
import app.cache.sync.ApiCallbacks;

public class GetTruckPlanningListUC extends AsyncUseCase<GetTruckPlanningListUC.Request, GetTruckPlanningListUC.Result> {
    final ApiCallbacks gateway;

    public GetTruckPlanningListUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetTruckPlanningListUC.Request r) {
        gateway.getTruckPlanningList(r.getRequest(), new GetTruckPlanningListCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final TruckPlan request;

        public Request(TruckPlan request) {
            this.request = request;
        }

        /**
         * Package-private, so only code in app.usecase can read the plan.
         */
        TruckPlan getRequest() {
            return request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final OfferListResponse response;

        public Result(OfferListResponse response) {
            this.response = response;
        }

        public OfferListResponse getResponse() {
            return response;
        }
    }
}
