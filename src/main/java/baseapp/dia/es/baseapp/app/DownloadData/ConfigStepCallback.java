/*
 * Passes the amount from a successful TimestampUseCase result on to presenter.loadPagedHistory,
 * and shows the shop-load error if the use case fails.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

class ConfigStepCallback implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {
    final DownloadDataPresenter presenter;

    ConfigStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result result) {
        if (presenter.stopped) return;

        // A successful result does not change current. The timestamp goes to loadPagedHistory.
        presenter.loadPagedHistory(result.getResponse().getAmount());
    }

    @Override
    public void onError(String error, Integer status) {
        // Unlike onSuccess, onError skips the stopped check, so the error view is reached even
        // after a stop.
        presenter.view.showShopLoadError();
    }
}
