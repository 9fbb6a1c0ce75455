/*
 * Sends a TimedRecord through ApiCallbacks.setBasketItem and lets a new SetBasketItemCallback,
 * built for each call, report back to this use case.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.TimedRecord;
import app.cache.sync.ApiCallbacks;

/**
 * Sends a timed record to setBasketItem. The reply is a primitive boolean, so Result never
 * holds null.
 */
public class SetBasketItemUseCase extends AsyncUseCase<SetBasketItemUseCase.Request, SetBasketItemUseCase.Result> {

    /**
     * Private, so no callback can read it from the use case.
     */
    private final ApiCallbacks api;

    public SetBasketItemUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.setBasketItem(request.getParams(), new SetBasketItemCallback(this));
    }

    /**
     * Holds the TimedRecord that is forwarded unchanged.
     */
    public static final class Request implements UseCaseRequest {
        private final TimedRecord params;

        public Request(TimedRecord params) {
            this.params = params;
        }

        public TimedRecord getParams() {
            return params;
        }
    }


    public static final class Result implements UseCaseResponse {
        private final boolean result;

        /**
         * A boxed Boolean passed here is unboxed, and a null one would throw NullPointerException.
         */
        public Result(boolean result) {
            this.result = result;
        }

        public boolean getResult() {
            return result;
        }
    }
}
