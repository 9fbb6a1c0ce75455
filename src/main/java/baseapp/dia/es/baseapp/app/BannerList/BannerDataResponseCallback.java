/*
 * Turns the result of the banner product lookup into a screen action. A non-empty text opens that
 * product with the response's enabled flag. A missing response or empty text shows the localized
 * no-data message instead.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.api.response.TextFlagBase;
import app.async.AsyncUseCase;
import app.usecase.BannerProductSkuUseCase;

class BannerDataResponseCallback implements AsyncUseCase.UseCaseCallback<BannerProductSkuUseCase.Result> {

    final BannerListPresenter presenter;

    BannerDataResponseCallback(BannerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerProductSkuUseCase.Result response) {
        TextFlagBase parsedResponse = response.getResponse();
        if (parsedResponse != null && parsedResponse.getText() != null && !parsedResponse.getText().isEmpty()) {
            presenter.view.openProduct(parsedResponse.getText(), parsedResponse.isEnabled());
        } else {
            presenter.view.showError(LocaleResources.getResources().getString(R.string.no_data));
        }
        // This runs after either branch, so the progress started by loadBannerDetail is also
        // cleared on success.
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer id) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
