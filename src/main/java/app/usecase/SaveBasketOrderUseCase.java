/*
 * Saves a basket order by sending an order id, a basket id and an OrderDraft to
 * ApiCallbacks.saveBasketOrder. SaveBasketOrderCallback returns the LogoutResponse in Result, or
 * forwards the failure.
 */
package app.usecase;

import app.api.response.LogoutResponse;
import app.async.AsyncUseCase;
import app.cache.entity.OrderDraft;
import app.cache.sync.ApiCallbacks;

public class SaveBasketOrderUseCase extends AsyncUseCase<SaveBasketOrderUseCase.Request, SaveBasketOrderUseCase.Result> {

    /**
     * Package-private so SaveBasketOrderCallback can pass it to handleFailure.
     */
    final ApiCallbacks api;

    public SaveBasketOrderUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // The argument order is order id, basket id, draft. The draft comes from the private
        // params field, which the enclosing class can read.
        api.saveBasketOrder(request.getOrderId(), request.getBasketId(), request.params, new SaveBasketOrderCallback(this));
    }

    public static final class Request implements UseCaseRequest {

        /**
         * Boxed and unchecked, so a null is forwarded as is.
         */
        private final Integer orderId;
        private final String basketId;
        private final OrderDraft params;

        public Request(Integer orderId, String basketId, OrderDraft params) {
            this.orderId = orderId;
            this.basketId = basketId;
            this.params = params;
        }

        public String getBasketId() {
            return basketId;
        }

        public Integer getOrderId() {
            return orderId;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final LogoutResponse result;

        public Result(LogoutResponse result) {
            this.result = result;
        }
    }
}
