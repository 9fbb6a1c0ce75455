/*
 * Adapts the products listener to ProductsUseCase: an ExtendedItemsContainer result is wrapped in
 * ProductsUseCase.Result for the use case callback, while an error goes to handleFailure with the
 * use case's api.
 */
package app.usecase;

import app.api.response.ExtendedItemsContainer;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class ProductsCallback implements ApiCallbacks.ProductsListener {

    final ProductsUseCase useCase;

    ProductsCallback(ProductsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ExtendedItemsContainer response) {
        AppLog.logInfo("GetProductsUC", "onGetProductsSuccess");
        useCase.getCallback().onSuccess( new ProductsUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetProductsUC", "onGetProductsFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
