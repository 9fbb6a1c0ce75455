/*
 * Requests the active alert order types for a ShopUser through ApiCallbacks and delivers them as a
 * TypesListResponse. execute sends the request with a GetActiveAlertOrderTypeCallback bound to
 * this instance. That callback then calls onSuccess on the use case's callback, or passes the
 * error to handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.TypesListResponse;
import app.cache.entity.ShopUser;
import app.cache.sync.ApiCallbacks;

public class GetActiveAlertOrderTypeUseCase
        extends AsyncUseCase<GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeParams,
        GetActiveAlertOrderTypeUseCase.GetActiveAlertOrderTypeResult> {

    /**
     * Package-visible and not final; the callback reads the value it holds at that moment when
     * passing a failure to handleFailure.
     */
    ApiCallbacks service;

    public GetActiveAlertOrderTypeUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(GetActiveAlertOrderTypeParams request) {
        this.service.getActiveAlertOrderTypes(request.getParams(),
                new GetActiveAlertOrderTypeCallback(this));
    }

    public static final class GetActiveAlertOrderTypeParams implements UseCaseRequest {
        private final ShopUser params;
        public GetActiveAlertOrderTypeParams(ShopUser params) {
            this.params = params;
        }

        /**
         * execute uses this to pass the ShopUser to the service.
         */
        public ShopUser getParams() {
            return params;
        }
    }

    public static final class GetActiveAlertOrderTypeResult implements UseCaseResponse {
        private final TypesListResponse categories;

        public GetActiveAlertOrderTypeResult(TypesListResponse categories) {
            this.categories = categories;
        }

        public TypesListResponse getCategories() {
            return categories;
        }
    }
}
