/*
 * Receives the result of UpdateEansUseCase for DownloadDataPresenter and changes the presenter's
 * shared state directly. On success it updates completedCount, refreshes progress and calls
 * finishIfComplete. On failure with status 99 it calls stop() and shows the shop-load error. Any
 * other failure parses the error text into VersionInfo for an upgrade prompt.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateEansUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class StockStepCallback implements AsyncUseCase.UseCaseCallback<UpdateEansUseCase.Result> {
    final DownloadDataPresenter presenter;

    StockStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateEansUseCase.Result result) {
        // Nothing is counted or shown after the presenter stops.
        if (presenter.stopped) return;

        // Count first, then report: current 0 of total 5 shows 1 / 5. finishIfComplete() then opens
        // the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // status may be null, so it is checked before unboxing.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    presenter.view.showVersionUpgrade(serverVersion);
                } else {
                    presenter.view.showShopLoadError();
                }
            } catch (Exception e) {
                // The exception is logged, then the same dialog is shown as for a null parse
                // result.
                AppLog.logErrorMessage("DownloadDataPresenter", e);
                presenter.view.showShopLoadError();
            }
        }
    }
}
