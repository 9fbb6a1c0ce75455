/*
 * Receives the "liquidation" timestamp reply and, unless the presenter is stopped, feeds its
 * amount to loadLiquidation, which sends the UpdateStocks request; errors show the shop-load error
 * regardless of the stopped flag.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

class LiquidationCallback implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {

    final DownloadDataPresenter presenter;

    LiquidationCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result response) {
        if (!presenter.stopped) {
            presenter.loadLiquidation(response.getResponse().getAmount());
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        // Muestro el error
        presenter.view.showShopLoadError();
    }
}
