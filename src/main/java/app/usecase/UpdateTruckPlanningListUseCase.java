/*
 * Sends a TruckStore through RequestThrottler.updateTruckPlanningList and pairs each call with a
 * new UpdateTruckPlanningListCallback tied to this use case. Result wraps a PlanningWrapper reply.
 */
package app.usecase;

import app.api.response.PlanningWrapper;
import app.async.AsyncUseCase;
import app.cache.entity.TruckStore;
import app.cache.sync.RequestThrottler;

public class UpdateTruckPlanningListUseCase extends AsyncUseCase<UpdateTruckPlanningListUseCase.Request, UpdateTruckPlanningListUseCase.Result> {

    /**
     * Package-private and not final, so code in the same package can read or replace it.
     */
    RequestThrottler api;

    public UpdateTruckPlanningListUseCase(RequestThrottler api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.updateTruckPlanningList(request.getParams(), new UpdateTruckPlanningListCallback(this));
    }


    public static final class Request implements UseCaseRequest {
        private final TruckStore params;

        public Request(TruckStore params) {
            this.params = params;
        }

        /**
         * Package-private getter used by execute.
         */
        TruckStore getParams() {
            return params;
        }
    }


    /**
     * Holds the PlanningWrapper as given.
     */
    public static final class Result implements
            UseCaseResponse {
        private final PlanningWrapper result;

        public Result(PlanningWrapper result) {
            this.result = result;
        }
    }
}
