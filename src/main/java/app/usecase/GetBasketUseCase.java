package app.usecase;

import app.api.response.PingResponse;
import app.async.AsyncUseCase;
import app.cache.entity.UserTypes;
import app.cache.sync.ApiCallbacks;

/**
 * Sends the active alerts for the given user types. The PingResponse reply arrives through
 * BasketCallback.
 */
public class GetBasketUseCase extends AsyncUseCase<GetBasketUseCase.Request, GetBasketUseCase.Response2> {

    /**
     * Package-private so that BasketCallback can pass it to handleFailure.
     */
    ApiCallbacks api;

    public GetBasketUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.sendActiveAlerts(request.getParams(), new BasketCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private UserTypes params;

        public Request(UserTypes params) {
            this.params = params;
        }

        UserTypes getParams() {
            return params;
        }
    }


    public static final class Response2 implements
            UseCaseResponse {
        private final PingResponse result;

        public Response2(PingResponse result) {
            this.result = result;
        }
    }
}
