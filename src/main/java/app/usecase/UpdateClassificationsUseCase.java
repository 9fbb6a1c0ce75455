/*
 * Use case that updates banner classifications for one BannerCategory through a RequestThrottler
 * instead of calling an ApiCallbacks directly; UpdateClassificationsCallback reports the reply as
 * a Result or a failure.
 */
package app.usecase;

import app.api.response.CategoriesResponse;
import app.async.AsyncUseCase;
import app.cache.entity.BannerCategory;
import app.cache.sync.RequestThrottler;

public class UpdateClassificationsUseCase extends AsyncUseCase<UpdateClassificationsUseCase.Params, UpdateClassificationsUseCase.Result> {

    /**
     * Package-private and not final; UpdateClassificationsCallback reads it to pass to
     * handleFailure, so the same throttler handles both the update and any code-99 logout.
     */
    RequestThrottler throttler;

    public UpdateClassificationsUseCase(RequestThrottler throttler) {
        this.throttler = throttler;
    }

    @Override
    protected void execute(UpdateClassificationsUseCase.Params params) {
        throttler.updateBannerClassifications(params.getCategory(), new UpdateClassificationsCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final BannerCategory category;

        public Params(BannerCategory category) {
            this.category = category;
        }

        BannerCategory getCategory() {
            return category;
        }
    }

    public static final class Result implements UseCaseResponse {

        private final CategoriesResponse response;

        public Result(CategoriesResponse response) {
            this.response = response;
        }
    }
}
