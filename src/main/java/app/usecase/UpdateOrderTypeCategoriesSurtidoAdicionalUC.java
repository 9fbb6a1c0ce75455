/*
 * Updates the surtido adicional order type categories asynchronously. execute passes the
 * SurtidoStamp held by the Request and a new UpdateOrderTypeCategoriesSurtidoAdicionalCallback
 * bound to this use case to the gateway's updateOrderTypeCategoriesSurtidoAdicional. The callback
 * returns the TypeFilterResponse or the failure through this use case.
 */
package app.usecase;

import app.api.response.TypeFilterResponse;
import app.async.AsyncUseCase;
import app.cache.entity.SurtidoStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateOrderTypeCategoriesSurtidoAdicionalUC extends AsyncUseCase<UpdateOrderTypeCategoriesSurtidoAdicionalUC.Request, UpdateOrderTypeCategoriesSurtidoAdicionalUC.Result> {
    final ApiCallbacks gateway;

    public UpdateOrderTypeCategoriesSurtidoAdicionalUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateOrderTypeCategoriesSurtidoAdicionalUC.Request r) {
        gateway.updateOrderTypeCategoriesSurtidoAdicional(r.request, new UpdateOrderTypeCategoriesSurtidoAdicionalCallback(this));
    }

    public static final class Request implements UseCaseRequest {
        private final SurtidoStamp request;

        public Request(SurtidoStamp request) {
            this.request = request;
        }
    }

    /**
     * Holds the TypeFilterResponse exactly as the callback received it.
     */
    public static final class Result implements UseCaseResponse {
        private final TypeFilterResponse response;

        public Result(TypeFilterResponse response) {
            this.response = response;
        }
    }
}
