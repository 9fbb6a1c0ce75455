/*
 * Receives the outcome of the banner load the presenter started and updates the presenter's view.
 * A usable result is stored in the presenter's banner field and rendered. A missing piece or an
 * error both end in the same state: loading hidden, an error message shown and the empty file
 * list.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.GetBannerUseCase;

class BannerLoadCallback implements AsyncUseCase.UseCaseCallback<GetBannerUseCase.Result> {

    final BannerFilesPresenterImpl presenter;

    BannerLoadCallback(BannerFilesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannerUseCase.Result result) {
        // A missing result, response, banner or files section counts as a failure. It shows the
        // generic error and the empty file state.
        if (result == null
                || result.getResponse() == null
                || result.getResponse().getBanner() == null
                || result.getResponse().getBanner().getFiles() == null) {
            presenter.view.hideLoading();
            String message = LocaleResources.getResources().getString(R.string.something_went_wrong);
            presenter.view.showError(message);
            presenter.view.showNoFiles();
        } else {
            // The banner is stored before renderBanner, which reads it, and loading is hidden only
            // after rendering.
            presenter.banner = result.getResponse().getBanner();
            presenter.renderBanner();
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(String message, Integer stepError) {
        // The use case's own message is shown, and stepError is not used here.
        presenter.view.hideLoading();
        presenter.view.showError(message);
        presenter.view.showNoFiles();
    }

}
