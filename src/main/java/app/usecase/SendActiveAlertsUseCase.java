package app.usecase;

import app.api.response.PingResponse;
import app.async.AsyncUseCase;
import app.cache.entity.UserTypes;
import app.cache.sync.ApiCallbacks;

/**
 * Sends the active alerts for the given user types. The PingResponse reply arrives through
 * SendActiveAlertsCallback.
 */
public class SendActiveAlertsUseCase extends AsyncUseCase<SendActiveAlertsUseCase.Request, SendActiveAlertsUseCase.Result> {

    /**
     * Package-private so that SendActiveAlertsCallback can pass it to handleFailure.
     */
    ApiCallbacks api;

    public SendActiveAlertsUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.sendActiveAlerts(request.getParams(), new SendActiveAlertsCallback(this));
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


    public static final class Result implements
            UseCaseResponse {
        private final PingResponse result;

        public Result(PingResponse result) {
            this.result = result;
        }
    }
}
