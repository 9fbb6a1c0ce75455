/*
 * Adapts the products-by-categories listener to BannerProductsByCategoriesUseCase: a
 * SimpleItemsContainer result becomes the use case's Result for its callback, and an error is
 * passed to handleFailure with the use case's api. Success and failure log under different tags,
 * both through AppLog.logInfo, whose body is empty.
 */
package app.usecase;

import app.api.response.SimpleItemsContainer;
import app.cache.sync.ApiCallbacks;
import app.response.wrap.BaseWrapper;
import app.util.AppLog;

class BannerProductsByCategoriesCallback implements ApiCallbacks.BannerProductsByCategoriesListener {

    final BannerProductsByCategoriesUseCase useCase;

    BannerProductsByCategoriesCallback(BannerProductsByCategoriesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public void onResult(SimpleItemsContainer response) {
        AppLog.logInfo("GetProdsByBanCats&TagsUC", "onGetBannerProductsByBackCategoriesAndTagsSuccess");
        useCase.getCallback().onSuccess( new BannerProductsByCategoriesUseCase.Result(response) );
    }

    @Override
    public void onError(BaseWrapper h) {
        AppLog.logInfo("GetBanProdsByBacCats&TagsUC", "onGetBannerProductsByBackCategoriesAndTagsFailure");
        useCase.handleFailure(h, useCase.api);
    }
}
