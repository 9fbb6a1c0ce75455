/*
 * Use case that requests the product SKU for one BannerRecord from the API;
 * BannerProductSkuCallback turns the API reply into a Result or a failure.
 */
package app.usecase;

import app.api.response.TextFlagBase;
import app.async.AsyncUseCase;
import app.cache.entity.BannerRecord;
import app.cache.sync.ApiCallbacks;

public class BannerProductSkuUseCase extends AsyncUseCase<BannerProductSkuUseCase.Params, BannerProductSkuUseCase.Result> {

    final ApiCallbacks api;

    public BannerProductSkuUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(BannerProductSkuUseCase.Params params) {
        // Runs on a pool thread when started through TaskExecutor; the callback reads
        // getCallback() only when the reply arrives, so it reaches whatever listener the use case
        // holds at that moment.
        api.getBannerProductSku(params.record, new BannerProductSkuCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final BannerRecord record;

        public Params(BannerRecord record) {
            this.record = record;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final TextFlagBase response;

        public Result(TextFlagBase response) {
            this.response = response;
        }

        public TextFlagBase getResponse() {
            return response;
        }
    }
}
