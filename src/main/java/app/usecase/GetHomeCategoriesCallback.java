/*
 * Carries the getHomeCategories reply into ProductDetailUseCase. A ProductListResponse is wrapped
 * in ProductDetailResult for the listener current at reply time, and errors go to handleFailure.
 */
package app.usecase;

import app.api.response.ProductListResponse;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class GetHomeCategoriesCallback implements ApiCallbacks.GetHomeCategoriesListener {

    final ProductDetailUseCase useCase;

    GetHomeCategoriesCallback(ProductDetailUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(ProductListResponse result) {
        AppLog.logInfo("GetHomeCategoriesUC", "onGetHomeCategoriesSuccess");
        useCase.getCallback().onSuccess(new ProductDetailUseCase.ProductDetailResult(result));
    }

    @Override
    public void onError(BaseWrapper result) {
        AppLog.logInfo("GetHomeCategoriesUC", "onGetHomeCategoriesFailure");
        // That use case names its back end service, and that object is what handleFailure
        // receives.
        useCase.handleFailure(result, useCase.service);
    }
}
