/*
 * First step of the home banner load. On success the classification items go to
 * HomePresenterImpl.loadBanners, which requests the banners. On error, progress is hidden and the
 * message is shown, so no banner request follows.
 */
package baseapp.dia.es.baseapp.app.Home;

import app.async.AsyncUseCase;
import app.usecase.GetBannerClasificationsUseCase;

/**
 * Asks for the banners of the classifications; both are shown together once the banners arrive.
 */
class ClassificationsCallback implements AsyncUseCase.UseCaseCallback<GetBannerClasificationsUseCase.GetBannerClasificationsResult> {

    final HomePresenterImpl presenter;

    ClassificationsCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannerClasificationsUseCase.GetBannerClasificationsResult result) {
        presenter.loadBanners(result.getClasifications().getItems());
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
