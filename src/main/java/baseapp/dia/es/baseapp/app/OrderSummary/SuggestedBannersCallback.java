/*
 * Appends fetched suggested banners to the presenter's list and shows the whole accumulated list,
 * letting the presenter refresh its sections afterwards.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.api.response.SuggestedBannersResponse;
import app.async.AsyncUseCase;
import app.usecase.GetBannersSuggestedUseCase;

class SuggestedBannersCallback implements AsyncUseCase.UseCaseCallback<GetBannersSuggestedUseCase.Result> {
    final OrderSummaryPresenter owner;

    SuggestedBannersCallback(OrderSummaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetBannersSuggestedUseCase.Result result) {
        SuggestedBannersResponse response = result.getResponse();

        // Null or empty items skip both the append and showPromotions.
        if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
            owner.banners.addAll(response.getItems());
            // The full list is passed, not just the new items, so the view gets every banner
            // fetched so far.
            owner.view.showPromotions(owner.banners);
        }

        // Success and error both end with refreshSections and hideProgress, so the screen goes on
        // either way.
        owner.refreshSections();
        owner.view.hideProgress();
    }

    @Override
    public void onError(String error, Integer code) {
        owner.view.showInfo(error);
        owner.refreshSections();
        owner.view.hideProgress();
    }
}
