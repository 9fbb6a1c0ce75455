/*
 * Receives the "baners" timestamp reply: unless the presenter is stopped, its amount is passed to
 * loadEans, which sends the BannerListUseCase request; errors show the shop-load error whether or
 * not the presenter is stopped.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

class BannersCallback implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {

    final DownloadDataPresenter presenter;

    BannersCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result response) {
        if (!presenter.stopped) {
            presenter.loadEans(response.getResponse().getAmount());
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        // Muestro el error
        presenter.view.showShopLoadError();
    }
}
