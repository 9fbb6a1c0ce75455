/*
 * Receives the banner load result from the use case executor and passes it to the presenter. A
 * usable result has its banner and video stored, rendered, and then the progress overlay is
 * hidden. Anything else shows an error and closes the screen.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.GetBannerUseCase;

import com.dia.comercial.franquicias.R;

class BannerResponseCallback implements AsyncUseCase.UseCaseCallback<GetBannerUseCase.Result> {

    final YoutubeBannerPresenterImpl presenter;

    BannerResponseCallback(YoutubeBannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannerUseCase.Result result) {
        // Every link down to the video object must be non-null. A null anywhere along the chain
        // counts as a failure and takes the generic-error path.
        if (result != null && result.getResponse() != null && result.getResponse().getBanner() != null && result.getResponse().getBanner().getYoutube() != null) {
            // Stored before rendering because renderBanner reads both banner and video.
            presenter.banner = result.getResponse().getBanner();
            presenter.video = presenter.banner.getYoutube();
            presenter.renderBanner();
            presenter.view.hideProgress();
        } else {
            presenter.view.hideProgress();
            presenter.view.showError(LocaleResources.getResources().getString(R.string.something_went_wrong));
            presenter.view.finishOnError();
        }
    }

    /**
     * Same closing sequence as the unusable-result path, but it shows the message supplied by the
     * use case.
     */
    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
        presenter.view.finishOnError();
    }
}
