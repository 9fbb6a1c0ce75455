/*
 * Handles the banner list response. When the banners-by-position collection is present and
 * non-empty, the group for the presenter's page is appended to the presenter's list and passed to
 * the view. updateScreenState runs on every outcome.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import app.api.response.BannerMapResponse;
import app.async.AsyncUseCase;
import app.usecase.GetBannersListUseCase;

import java.util.List;

class BannerListResponseCallback implements AsyncUseCase.UseCaseCallback<GetBannersListUseCase.Result> {

    final BannerListPresenter presenter;

    BannerListResponseCallback(BannerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannersListUseCase.Result response) {
        BannerMapResponse bar = response.getResponse();
        if (bar != null && bar.getBannersByPosition() != null
                && !bar.getBannersByPosition().isEmpty()) {
            // Only the group at presenter.page is taken; for example, page 2 takes the entry at 2
            // and ignores the rest.
            List<Banner> new_banners = bar.getBannersByPosition().get(presenter.page);
            presenter.banners.addAll(new_banners);
            presenter.view.showBanners(new_banners);
        }
        presenter.updateScreenState();
    }

    @Override
    public void onError(String message, Integer id) {
        // State is settled before the error shows, so the progress is hidden and the empty state
        // is judged from banners already held.
        presenter.updateScreenState();
        presenter.view.showError(message);
    }
}
