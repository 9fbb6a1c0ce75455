/*
 * Sends a FaqCategory to updateFaqsCategories. The UpdateFaqsCategoriesCallback created in execute
 * wraps a CategoryGroupsResponse in a Result for getCallback().onSuccess, or calls handleFailure
 * with this service on error.
 */
package app.usecase;

import app.api.response.CategoryGroupsResponse;
import app.async.AsyncUseCase;
import app.cache.entity.FaqCategory;
import app.cache.sync.ApiCallbacks;

public class UpdateFaqsCategoriesUseCase
        extends AsyncUseCase<UpdateFaqsCategoriesUseCase.Params, UpdateFaqsCategoriesUseCase.Result>{

    /**
     * Package-private so UpdateFaqsCategoriesCallback can pass it to handleFailure.
     */
    final ApiCallbacks service;

    public UpdateFaqsCategoriesUseCase(ApiCallbacks service){
        this.service = service;
    }

    @Override
    protected void execute(Params requestResquest) {
        service.updateFaqsCategories(requestResquest.category, new UpdateFaqsCategoriesCallback(UpdateFaqsCategoriesUseCase.this));
    }


    public static final class Params implements UseCaseRequest {

        private final FaqCategory category;

        public Params(FaqCategory category) {
            this.category = category;
        }
    }

    public static final class Result implements UseCaseResponse {

        /**
         * Has no getter, so only UpdateFaqsCategoriesUseCase itself can read it.
         */
        private final CategoryGroupsResponse response;

        public Result(CategoryGroupsResponse response) {
            this.response = response;
        }
    }

}
