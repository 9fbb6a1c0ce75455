/*
 * Requests a password reset for a CustomerRef through ApiCallbacks.resetPwd. A new
 * ResetPwdCallback for each call carries the reply back to this use case.
 */
package app.usecase;

import app.api.response.DummyResponse;
import app.async.AsyncUseCase;
import app.cache.entity.CustomerRef;
import app.cache.sync.ApiCallbacks;

public class ResetPwdUseCase extends AsyncUseCase<ResetPwdUseCase.Request, ResetPwdUseCase.Result> {

    /**
     * Package-private so ResetPwdCallback can pass it to handleFailure.
     */
    final ApiCallbacks api;

    public ResetPwdUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // params is read straight from the nested Request, which has no getter.
        api.resetPwd(request.params, new ResetPwdCallback(this));
    }


    public static final class Request implements UseCaseRequest {
        private final CustomerRef params;

        public Request(CustomerRef params) {
            this.params = params;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final DummyResponse result;

        public Result(DummyResponse result) {
            this.result = result;
        }
    }
}
