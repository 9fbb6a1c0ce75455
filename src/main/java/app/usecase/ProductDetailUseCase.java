/*
 * Requests product detail for an ItemRef through ApiCallbacks; the result type wraps a
 * ProductListResponse. execute sends the item and a GetHomeCategoriesCallback built with this
 * instance to getProductDetail, and that callback receives the reply.
 */
package app.usecase;

import app.async.AsyncUseCase;
import app.api.response.ProductListResponse;
import app.cache.entity.ItemRef;
import app.cache.sync.ApiCallbacks;

public class ProductDetailUseCase
        extends AsyncUseCase<ProductDetailUseCase.ProductDetailParams,
        ProductDetailUseCase.ProductDetailResult> {

    /**
     * Not final and package-visible, so classes in this package can read or replace it.
     */
    ApiCallbacks service;

    public ProductDetailUseCase(ApiCallbacks service) {
        this.service = service;
    }

    @Override
    protected void execute(ProductDetailParams request) {
        // params is read directly because the params class has no getter.
        this.service.getProductDetail(request.params, new GetHomeCategoriesCallback(this));
    }

    public static final class ProductDetailParams implements UseCaseRequest {
        private final ItemRef params;
        public ProductDetailParams(ItemRef params) {
            this.params = params;
        }
    }

    public static final class ProductDetailResult implements UseCaseResponse {
        private final ProductListResponse result;

        public ProductDetailResult(ProductListResponse result) {
            this.result = result;
        }

        public ProductListResponse getResult() {
            return result;
        }
    }
}
