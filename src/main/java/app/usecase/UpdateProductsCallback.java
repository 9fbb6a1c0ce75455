/*
 * Turns gateway replies for UpdateProductsUC into outcomes. A ProductsPage is logged and delivered
 * as a Result to the use case's callback, and an error is logged and then handed with the use
 * case's gateway to failure handling.
 */
package app.usecase;

import app.api.response.ProductsPage;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class UpdateProductsCallback implements ApiCallbacks.ProductsCallback {
    final UpdateProductsUC useCase;

    UpdateProductsCallback(UpdateProductsUC useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ProductsPage pr) {
        AppLog.logInfo("UpdateProductsUC", "onUpdateProductsSuccess");
        useCase.getCallback().onSuccess(new UpdateProductsUC.Result(pr));
    }

    @Override
    public void onError(BaseWrapper wrapper) {
        AppLog.logInfo("UpdateProductsUC", "onUpdateProductsFailure");
        useCase.handleFailure(wrapper, useCase.gateway);
    }
}
