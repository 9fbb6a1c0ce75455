/*
 * Handles the reply to the one-product banner lookup that HomePresenterImpl.openBanner starts.
 * Progress is hidden on both paths. On success the view gets the product's text and enabled flag;
 * otherwise it gets an error.
 */
package baseapp.dia.es.baseapp.app.Home;

import app.api.response.TextFlagBase;
import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.BannerProductSkuUseCase;

import com.dia.comercial.franquicias.R;

/**
 * Opens the product of a one-product banner: its detail, or its stock detail when the flag is set.
 */
class BannerSkuCallback implements AsyncUseCase.UseCaseCallback<BannerProductSkuUseCase.Result> {

    final HomePresenterImpl presenter;

    BannerSkuCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerProductSkuUseCase.Result result) {
        presenter.view.hideProgress();
        TextFlagBase product = result.getResponse();
        // A null product, null text or empty text all count as no data. Each of them shows the
        // localized no_data message instead.
        if (product != null && product.getText() != null && !product.getText().isEmpty()) {
            presenter.view.showToggle(product.getText(), product.isEnabled());
        } else {
            presenter.view.showError(LocaleResources.getResources().getString(R.string.no_data));
        }
    }

    @Override
    public void onError(String message, Integer code) {
        presenter.view.hideProgress();
        presenter.view.showError(message);
    }
}
