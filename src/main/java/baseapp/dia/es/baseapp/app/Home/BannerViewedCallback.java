package baseapp.dia.es.baseapp.app.Home;

import app.async.AsyncUseCase;
import app.usecase.SetBannerAsViewedUseCase;

/**
 * Marking a banner as viewed changes nothing on screen, so both outcomes are ignored.
 */
class BannerViewedCallback implements AsyncUseCase.UseCaseCallback<SetBannerAsViewedUseCase.Result> {

    final HomePresenterImpl presenter;

    BannerViewedCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SetBannerAsViewedUseCase.Result response) {
    }

    @Override
    public void onError(String message, Integer code) {
    }
}
