/*
 * Turns a suggested banners lookup into an asynchronous use case. The caller builds Params around
 * a BannerIdHolder, execute forwards it to the service, and the callback reports back through
 * getCallback() or handleFailure. Result exposes the response through getResponse.
 */
package app.usecase;

import app.api.response.SuggestedBannersResponse;
import app.async.AsyncUseCase;
import app.cache.entity.BannerIdHolder;
import app.cache.sync.ApiCallbacks;

/**
 * Requests suggested banners for a BannerIdHolder via getBannersSuggested.
 * GetBannersSuggestedCallback receives this use case and completes it with a SuggestedBannersResponse or an
 * error.
 */
public class GetBannersSuggestedUseCase
        extends AsyncUseCase<GetBannersSuggestedUseCase.Params, GetBannersSuggestedUseCase.Result>{

    /**
     * GetBannersSuggestedCallback.onError reads this field to pass to handleFailure, which is why
     * it is package-private.
     */
    final ApiCallbacks service;

    public GetBannersSuggestedUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.getBannersSuggested(requestResquest.identifier, new GetBannersSuggestedCallback(GetBannersSuggestedUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        /**
         * Private but read directly by execute, since private members of a nested class are
         * visible to the enclosing class; there is no getter.
         */
        private final BannerIdHolder identifier;

        public Params(BannerIdHolder identifier) {
            this.identifier = identifier;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final SuggestedBannersResponse response;

        public Result(SuggestedBannersResponse response) {
            this.response = response;
        }

        public SuggestedBannersResponse getResponse() {
            return response;
        }
    }

}
