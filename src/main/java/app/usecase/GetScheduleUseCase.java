/*
 * Requests schedule data for a ShopSlots value through ApiCallbacks; its result type wraps a
 * ScheduleResponse. execute passes the slots and a CheckOrdersTimeZoneCallback built with this
 * instance to getSchedule, and that callback receives the service's reply.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.ScheduleResponse;
import app.cache.entity.ShopSlots;
import app.cache.sync.ApiCallbacks;

public class GetScheduleUseCase
        extends AsyncUseCase<GetScheduleUseCase.GetScheduleParams,
        GetScheduleUseCase.GetScheduleResult> {

    /**
     * Final and set only by the constructor; package-visible, so other classes in this package can
     * read it.
     */
    final ApiCallbacks service;

    public GetScheduleUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetScheduleParams request) {
        this.service.getSchedule(request.getParams(), new CheckOrdersTimeZoneCallback(this));
    }

    public static final class GetScheduleParams implements UseCaseRequest {
        private final ShopSlots params;
        public GetScheduleParams(ShopSlots params) {
            this.params = params;
        }

        public ShopSlots getParams() {
            return params;
        }
    }

    public static final class GetScheduleResult implements UseCaseResponse {
        private final ScheduleResponse result;

        public GetScheduleResult(ScheduleResponse result) {
            this.result = result;
        }

        public ScheduleResponse getResult() {
            return result;
        }
    }
}
