package baseapp.dia.es.baseapp.app.Home;

import app.async.AsyncUseCase;
import app.usecase.GetBannerClasificationsUseCase;

/**
 * Shows the banner classifications, then asks for their banners.
 */
class ClassificationsCallback implements AsyncUseCase.UseCaseCallback<GetBannerClasificationsUseCase.GetBannerClasificationsResult> {

    final HomePresenterImpl presenter;

    ClassificationsCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannerClasificationsUseCase.GetBannerClasificationsResult result) {
        presenter.view.showCategories(result.getClasifications().getItems());
        presenter.loadBanners();
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
