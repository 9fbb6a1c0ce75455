/*
 * Fetches categories asynchronously. execute gives the gateway's getCategories the IntHolder from
 * the Request and a new GetCategoriesCallback tied to this use case, which later routes the
 * CategoryList or the error back here.
 */
package app.usecase;

import app.api.response.CategoryList;
import app.async.AsyncUseCase;
import app.cache.entity.IntHolder;
import app.cache.sync.ApiCallbacks;

public class GetCategoriesUC extends AsyncUseCase<GetCategoriesUC.Request, GetCategoriesUC.Result> {
    /**
     * Package-private so that the callback can reuse it when it handles failures.
     */
    final ApiCallbacks gateway;

    public GetCategoriesUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final GetCategoriesUC.Request r) {
        gateway.getCategories(r.request, new GetCategoriesCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final IntHolder request;

        public Request(IntHolder request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final CategoryList response;

        public Result(CategoryList response) {
            this.response = response;
        }

        public CategoryList getResponse() {
            return response;
        }
    }
}
