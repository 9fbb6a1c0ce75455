/*
 * Sends a NamedCode to the service's setFavouriteProduct call and reports the boolean reply as
 * SetFavouriteProductResult. execute hands over a SetFavouriteProductCallback created with this
 * instance for each request. That callback delivers the result through the use case's callback, or
 * the error through handleFailure.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.cache.entity.NamedCode;
import app.cache.sync.ApiCallbacks;

public class SetFavouriteProductUseCase
        extends AsyncUseCase<SetFavouriteProductUseCase.SetFavouriteProductParams,
        SetFavouriteProductUseCase.SetFavouriteProductResult> {

    /**
     * Package-visible because SetFavouriteProductCallback passes it to handleFailure on failure.
     */
    final ApiCallbacks service;

    public SetFavouriteProductUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(SetFavouriteProductParams request) {
        this.service.setFavouriteProduct(request.getParams(), new SetFavouriteProductCallback(this));
    }

    public static final class SetFavouriteProductParams implements UseCaseRequest {
        private final NamedCode params;
        public SetFavouriteProductParams(NamedCode params) {
            this.params = params;
        }

        /**
         * Public, so code outside the package can read back the NamedCode; execute also uses it.
         */
        public NamedCode getParams() {
            return params;
        }
    }

    public static final class SetFavouriteProductResult implements UseCaseResponse {
        private final boolean favourite;

        public SetFavouriteProductResult(boolean favourite) {
            this.favourite = favourite;
        }
    }
}
