/*
 * Use case that asks the API to update banners for a given BannerStamp, with UpdateBanersCallback
 * reporting the outcome back to this use case.
 */
package app.usecase;

import app.api.response.BannersResponse;
import app.async.AsyncUseCase;
import app.cache.entity.BannerStamp;
import app.cache.sync.ApiCallbacks;

public class BannerListUseCase extends AsyncUseCase<BannerListUseCase.Params, BannerListUseCase.Result> {

    final ApiCallbacks api;

    public BannerListUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(BannerListUseCase.Params params) {
        // Reads the nested Params' private stamp field directly; a null params throws here before
        // the API is called.
        api.updateBanners(params.stamp, new UpdateBanersCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final BannerStamp stamp;

        public Params(BannerStamp stamp) {
            this.stamp = stamp;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final BannersResponse response;

        public Result(BannersResponse response) {
            this.response = response;
        }
    }

}
