/*
 * Loads order type categories for a ShopRef through the service and exposes them as a
 * TypesListResponse. Call and reply are split: execute starts getOrderTypeCategories with a new
 * GetOrderTypeCategoriesCallback for this instance. That callback turns the reply into the result,
 * or the error into a handleFailure call.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.TypesListResponse;
import app.cache.entity.ShopRef;
import app.cache.sync.ApiCallbacks;

public class GetOrderTypeCategoriesUseCase
        extends AsyncUseCase<GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesParams,
        GetOrderTypeCategoriesUseCase.GetOrderTypeCategoriesResult> {

    /**
     * Package-visible so the callback can pass it to handleFailure.
     */
    final ApiCallbacks service;

    public GetOrderTypeCategoriesUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetOrderTypeCategoriesParams request) {
        // A callback is made for each request, so overlapping calls all report to this same use
        // case instance.
        this.service.getOrderTypeCategories(request.params,
                new GetOrderTypeCategoriesCallback(this));
    }

    public static final class GetOrderTypeCategoriesParams implements UseCaseRequest {
        private final ShopRef params;
        public GetOrderTypeCategoriesParams(ShopRef params) {
            this.params = params;
        }
    }

    public static final class GetOrderTypeCategoriesResult implements UseCaseResponse {
        private final TypesListResponse categories;

        public GetOrderTypeCategoriesResult(TypesListResponse categories) {
            this.categories = categories;
        }

        public TypesListResponse getCategories() {
            return categories;
        }
    }
}
