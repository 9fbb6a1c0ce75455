/*
 * Receives the "eans" timestamp reply and, unless the presenter is stopped, feeds its amount to
 * loadDisplays, which sends the UpdateEansUseCase request; errors show the shop-load error
 * regardless of the stopped flag.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

class EansCallback implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {

    final DownloadDataPresenter presenter;

    EansCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result response) {
        if (!presenter.stopped) {
            presenter.loadDisplays(response.getResponse().getAmount());
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        // Muestro el error
        presenter.view.showShopLoadError();
    }
}
