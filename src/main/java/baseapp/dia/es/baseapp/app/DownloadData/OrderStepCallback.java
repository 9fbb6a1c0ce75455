/*
 * Completes one UpdateStocks step for DownloadDataPresenter, changing the presenter's
 * completedCount directly and calling its view. Errors with status 99 lead to stop() plus the
 * shop-load dialog. Any other error leads to a version-upgrade prompt parsed from the error text.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateStocks;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class OrderStepCallback implements AsyncUseCase.UseCaseCallback<UpdateStocks.Result> {
    final DownloadDataPresenter presenter;

    OrderStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateStocks.Result result) {
        // A stopped presenter drops this result entirely.
        if (presenter.stopped) return;

        // Bump the counter, then report it: 5 of 10 shows 6 / 10. finishIfComplete() then opens the
        // main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Other statuses and a null status go to the parse branch below.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // A null parse shows showShopLoadError, and a thrown exception is caught, logged
                // and shows the same error, so no exception leaves onError.
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    presenter.view.showVersionUpgrade(serverVersion);
                } else {
                    presenter.view.showShopLoadError();
                }
            } catch (Exception e) {
                AppLog.logErrorMessage("DownloadDataPresenter", e);
                presenter.view.showShopLoadError();
            }
        }
    }
}
