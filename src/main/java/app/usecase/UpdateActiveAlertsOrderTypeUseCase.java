/*
 * Sends a ShopAlert through the service's updateActiveAlertsOrderType call and reports the reply
 * as a TypesResponse. execute starts the call with an UpdateActiveAlertsOrderTypeCallback made for
 * this instance. That callback wraps the response as this use case's result, or passes the error
 * and service to handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.TypesResponse;
import app.cache.entity.ShopAlert;
import app.cache.sync.ApiCallbacks;

public class UpdateActiveAlertsOrderTypeUseCase
        extends AsyncUseCase<UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeParams,
        UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult> {

    /**
     * Not final; the callback reads whatever value it holds when an error arrives.
     */
    ApiCallbacks service;

    public UpdateActiveAlertsOrderTypeUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(UpdateActiveAlertsOrderTypeParams request) {
        this.service.updateActiveAlertsOrderType(request.getParams(),
                new UpdateActiveAlertsOrderTypeCallback(this));
    }

    public static final class UpdateActiveAlertsOrderTypeParams implements UseCaseRequest {
        private final ShopAlert params;
        public UpdateActiveAlertsOrderTypeParams(ShopAlert params) {
            this.params = params;
        }

        /**
         * Package-private; execute reads it.
         */
        ShopAlert getParams() {
            return params;
        }
    }

    public static final class UpdateActiveAlertsOrderTypeResult implements UseCaseResponse {
        private final TypesResponse categories;

        public UpdateActiveAlertsOrderTypeResult(TypesResponse categories) {
            this.categories = categories;
        }
    }
}
