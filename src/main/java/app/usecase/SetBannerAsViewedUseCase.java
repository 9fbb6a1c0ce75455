/*
 * Marks a banner as viewed by passing a Label to RequestThrottler.setBannerAsViewed, which reports
 * back through a new SetBannerAsViewedCallback.
 */
package app.usecase;

import app.api.response.SyncResponse;
import app.async.AsyncUseCase;
import app.cache.entity.Label;
import app.cache.sync.RequestThrottler;

public class SetBannerAsViewedUseCase extends AsyncUseCase<SetBannerAsViewedUseCase.Request, SetBannerAsViewedUseCase.Result> {

    /**
     * Private and typed RequestThrottler rather than ApiCallbacks. The callback never reads it,
     * since failures skip handleFailure.
     */
    private RequestThrottler api;

    public SetBannerAsViewedUseCase(RequestThrottler api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.setBannerAsViewed(request.getParams(), new SetBannerAsViewedCallback(this));
    }


    public static final class Request implements UseCaseRequest {
        private final Label params;

        public Request(Label params) {
            this.params = params;
        }

        /**
         * Package-private; execute is its caller.
         */
        Label getParams() {
            return params;
        }
    }


    public static final class Result implements UseCaseResponse {
        private SyncResponse result;
        public Result(SyncResponse result) {
            this.result = result;
        }
    }
}
