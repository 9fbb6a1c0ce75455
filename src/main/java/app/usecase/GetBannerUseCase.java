/*
 * Fetches one banner. execute passes the BannerEntry held in Params to the service's getBanner,
 * together with a BannerCallback built around this use case, which completes the asynchronous
 * request. A Result carries the BannerHolder back to the caller.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.BannerHolder;
import app.cache.entity.BannerEntry;
import app.cache.sync.ApiCallbacks;

public class GetBannerUseCase
        extends AsyncUseCase<GetBannerUseCase.Params, GetBannerUseCase.Result>{

    final ApiCallbacks service;

    public GetBannerUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        // Params.entry is private but readable here because Params is nested in this class; there
        // is no getter.
        service.getBanner(requestResquest.entry , new BannerCallback(GetBannerUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final BannerEntry entry;

        public Params(BannerEntry entry) {
            this.entry= entry;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final BannerHolder response;

        public Result(BannerHolder response) {
            this.response = response;
        }

        public BannerHolder getResponse() {
            return response;
        }
    }

}
