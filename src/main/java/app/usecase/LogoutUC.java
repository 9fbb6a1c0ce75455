/*
 * Logs the user out asynchronously. execute passes the ApiModel from the Request and a new
 * LogoutCallback bound to this use case to the gateway's logout, and the callback delivers the
 * boolean outcome as a Result.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.ApiModel;
import app.cache.sync.ApiCallbacks;

public class LogoutUC extends AsyncUseCase<LogoutUC.Request, LogoutUC.Result> {
    /**
     * Private, because LogoutCallback uses only getCallback and not the gateway.
     */
    private final ApiCallbacks gateway;

    public LogoutUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final Request r) {
        gateway.logout(r.request, new LogoutCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final ApiModel request;

        public Request(ApiModel request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final boolean value;

        public Result(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }
}
