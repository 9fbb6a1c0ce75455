/*
 * Use case that asks the API to update categories for one CategoryStamp; UpdateCategoriesCallback
 * reports the reply as a Result holding a SubcategoriesResponse, or as a failure.
 */
package app.usecase;

import app.api.response.SubcategoriesResponse;
import app.async.AsyncUseCase;
import app.cache.entity.CategoryStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateCategoriesUseCase extends AsyncUseCase<UpdateCategoriesUseCase.Params, UpdateCategoriesUseCase.Result> {

    final ApiCallbacks api;

    public UpdateCategoriesUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(UpdateCategoriesUseCase.Params params) {
        // The stamp is passed unchanged; each run builds a new callback bound to this use case.
        api.updateCategories(params.stamp, new UpdateCategoriesCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final CategoryStamp stamp;

        public Params(CategoryStamp stamp) {
            this.stamp = stamp;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final SubcategoriesResponse response;

        public Result(SubcategoriesResponse response) {
            this.response = response;
        }
    }
}
