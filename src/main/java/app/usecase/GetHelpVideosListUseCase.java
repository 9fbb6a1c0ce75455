/*
 * Requests the help video list for a ShopMid through ApiCallbacks.getHelpVideosList. A
 * GetHelpVideosListCallback bound to this use case receives the reply, and a VideoList reaches
 * callers wrapped in Result.
 */
package app.usecase;

import app.api.response.VideoList;
import app.async.AsyncUseCase;
import app.cache.entity.ShopMid;
import app.cache.sync.ApiCallbacks;

public class GetHelpVideosListUseCase extends AsyncUseCase<GetHelpVideosListUseCase.Request, GetHelpVideosListUseCase.Result> {

    final ApiCallbacks api;

    public GetHelpVideosListUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(Request request) {
        api.getHelpVideosList(request.getParams(), new GetHelpVideosListCallback(this));
    }


    public static final class Request implements UseCaseRequest {
        private final ShopMid params;

        public Request(ShopMid params) {
            this.params = params;
        }

        /**
         * Package-private getter; execute, in the same package, is its caller.
         */
        ShopMid getParams() {
            return params;
        }
    }


    /**
     * Holds the VideoList unchanged for the listener.
     */
    public static final class Result implements
            UseCaseResponse {
        private final VideoList result;

        public Result(VideoList result) {
            this.result = result;
        }

        public VideoList getResult() {
            return result;
        }
    }

}
