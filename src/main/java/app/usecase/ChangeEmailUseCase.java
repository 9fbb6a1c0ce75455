/*
 * Starts an email change through ApiCallbacks and routes the reply back through a
 * ChangeEmailCallback built for this use case. Each execute call makes a fresh callback.
 */
package app.usecase;

import app.api.response.WishlistResponse;
import app.async.AsyncUseCase;
import app.cache.entity.EmailChange;
import app.cache.sync.ApiCallbacks;

/**
 * Submits an email change and delivers the WishlistResponse reply in Result. Failures reach
 * handleFailure through ChangeEmailCallback.
 */
public class ChangeEmailUseCase extends AsyncUseCase<ChangeEmailUseCase.Request, ChangeEmailUseCase.Result> {

    /**
     * Package-private because ChangeEmailCallback.onError reads it and passes it to handleFailure.
     */
    final ApiCallbacks api;

    public ChangeEmailUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        // The callback calls getCallback only when the reply arrives, not at this point.
        api.changeEmail(request.getParams(), new ChangeEmailCallback(this));
    }


    /**
     * Carries the EmailChange that execute passes unchanged to changeEmail.
     */
    public static final class Request implements UseCaseRequest {
        private final EmailChange params;

        public Request(EmailChange params) {
            this.params = params;
        }

        public EmailChange getParams() {
            return params;
        }
    }


    public static final class Result implements
            UseCaseResponse {
        private final WishlistResponse result;

        public Result(WishlistResponse result) {
            this.result = result;
        }

        public WishlistResponse getResult() {
            return result;
        }
    }

}
