/*
 * Refreshes products asynchronously. execute passes the ProductStamp held by the Request and a new
 * UpdateProductsCallback bound to this use case to the gateway's updateProducts. The callback then
 * either delivers the ProductsPage, which callers read through Result.getResponse, or routes the
 * error through this use case.
 */
package app.usecase;

import app.api.response.ProductsPage;
import app.async.AsyncUseCase;
import app.cache.entity.ProductStamp;
import app.cache.sync.ApiCallbacks;

public class UpdateProductsUC extends AsyncUseCase<UpdateProductsUC.Request, UpdateProductsUC.Result> {
    final ApiCallbacks gateway;

    public UpdateProductsUC(ApiCallbacks gateway) {
        this.gateway = gateway;
    }

    @Override
    protected void execute(final UpdateProductsUC.Request r) {
        gateway.updateProducts(r.request, new UpdateProductsCallback(this));
    }

    /**
     * Request has no getter; the enclosing use case reads its private field directly.
     */
    public static final class Request implements UseCaseRequest {
        private final ProductStamp request;

        public Request(ProductStamp request) {
            this.request = request;
        }
    }

    public static final class Result implements UseCaseResponse {
        private final ProductsPage response;

        public Result(ProductsPage response) {
            this.response = response;
        }

        public ProductsPage getResponse() {
            return response;
        }
    }
}
