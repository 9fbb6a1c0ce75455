/*
 * Completes the home banner load that ClassificationsCallback starts. On success it flattens the
 * banners of every position into HomePresenterImpl.banners. It then shows the given
 * classifications with the grouped banners and hides progress. On error it hides progress and
 * shows the message.
 */
package baseapp.dia.es.baseapp.app.Home;

import app.async.AsyncUseCase;
import app.usecase.GetBannersListUseCase;

import baseapp.dia.es.baseapp.data.responses.DTO.Banner;
import baseapp.dia.es.baseapp.data.responses.DTO.BannerClassification;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the banners for openBanner before the view shows them, since showing them may open a
 * pending banner.
 */
class BannersCallback implements AsyncUseCase.UseCaseCallback<GetBannersListUseCase.Result> {

    final HomePresenterImpl presenter;

    /**
     * Classifications from the earlier request, held until the banners arrive so that both are
     * shown together.
     */
    final List<BannerClassification> classifications;

    BannersCallback(HomePresenterImpl presenter, List<BannerClassification> classifications) {
        this.presenter = presenter;
        this.classifications = classifications;
    }

    @Override
    public void onSuccess(GetBannersListUseCase.Result result) {
        HashMap<Integer, List<Banner>> bannersByCategory = result.getResponse().getBannersByPosition();
        // Clearing first means a repeated load replaces the banners that openBanner searches
        // instead of adding to them.
        presenter.banners.clear();
        // The map keys are dropped, so the flat list follows HashMap iteration order.
        for (List<Banner> categoryBanners : bannersByCategory.values()) {
            presenter.banners.addAll(categoryBanners);
        }
        presenter.view.showCategories(classifications);
        presenter.view.showBannersByCategory(bannersByCategory);
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
