/*
 * Use case that fetches banner products by back categories and tags for one ItemDetail; the API
 * reply reaches BannerProductsByCategoriesCallback, which reports a Result or a failure.
 */
package app.usecase;

import app.api.response.SimpleItemsContainer;
import app.async.AsyncUseCase;
import app.cache.entity.ItemDetail;
import app.cache.sync.ApiCallbacks;

public class BannerProductsByCategoriesUseCase extends AsyncUseCase<BannerProductsByCategoriesUseCase.Params, BannerProductsByCategoriesUseCase.Result> {

    final ApiCallbacks api;

    public BannerProductsByCategoriesUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(BannerProductsByCategoriesUseCase.Params params) {
        // Each run builds a new callback bound to this use case; the API's listener, not this
        // method, delivers the outcome.
        api.getBannerProductsByBackCategoriesAndTags(params.item, new BannerProductsByCategoriesCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final ItemDetail item;

        public Params(ItemDetail item) {
            this.item = item;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final SimpleItemsContainer response;

        public Result(SimpleItemsContainer response) {
            this.response = response;
        }

        public SimpleItemsContainer getResponse() {
            return response;
        }
    }

}
