/*
 * Checks through ApiCallbacks whether an order repeats, given an order id and an OrderPlan. The
 * NoticeResponse or the error is routed through a fresh CheckOrderRepeatedCallback.
 */
package app.usecase;

import app.api.response.NoticeResponse;
import app.async.AsyncUseCase;
import app.cache.entity.OrderPlan;
import app.cache.sync.ApiCallbacks;

public class CheckOrderRepeatedUseCase extends AsyncUseCase<CheckOrderRepeatedUseCase.Request, CheckOrderRepeatedUseCase.Result> {

    /**
     * Package-private so the callback can pass it to handleFailure.
     */
    final ApiCallbacks api;

    public CheckOrderRepeatedUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // params has no getter; the enclosing class may read the nested class's private field
        // directly.
        api.checkOrderRepeated(request.getOrderId(), request.params, new CheckOrderRepeatedCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        /**
         * Boxed, so it may be null; it is forwarded without a check.
         */
        private final Integer orderId;
        private final OrderPlan params;

        public Request(Integer orderId, OrderPlan params) {
            this.orderId = orderId;
            this.params = params;
        }

        public Integer getOrderId() {
            return orderId;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final NoticeResponse result;

        public Result(NoticeResponse result) {
            this.result = result;
        }

        public NoticeResponse getResult() {
            return result;
        }
    }

}
