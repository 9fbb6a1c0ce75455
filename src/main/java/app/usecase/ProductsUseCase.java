/*
 * Use case that requests products for one ProductSlotEntry from the API, with ProductsCallback
 * turning the reply into a Result or a failure.
 */
package app.usecase;

import app.api.response.ExtendedItemsContainer;
import app.async.AsyncUseCase;
import app.cache.entity.ProductSlotEntry;
import app.cache.sync.ApiCallbacks;

public class ProductsUseCase extends AsyncUseCase<ProductsUseCase.Params, ProductsUseCase.Result> {

    final ApiCallbacks api;

    public ProductsUseCase(ApiCallbacks api) {
        this.api = api;
    }

    @Override
    protected void execute(ProductsUseCase.Params params) {
        api.getProducts(params.entry, new ProductsCallback(this));
    }

    public static final class Params implements UseCaseRequest {

        private final ProductSlotEntry entry;

        /**
         * The argument is stored as entry; execute passes it to getProducts as is, so a null
         * record reaches the API unchanged.
         */
        public Params(ProductSlotEntry record) {
            this.entry = record;
        }

    }

    public static final class Result implements UseCaseResponse {

        private final ExtendedItemsContainer response;

        public Result(ExtendedItemsContainer response) {
            this.response = response;
        }

        public ExtendedItemsContainer getResponse() {
            return response;
        }
    }
}
