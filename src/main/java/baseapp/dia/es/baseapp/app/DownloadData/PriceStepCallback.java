package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateHistoryOrdersUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class PriceStepCallback implements AsyncUseCase.UseCaseCallback<UpdateHistoryOrdersUseCase.Result> {
    final DownloadDataPresenter presenter;

    PriceStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateHistoryOrdersUseCase.Result result) {
        if (presenter.stopped) return;

        // The counter goes up before updateProgress, so 6 of 12 is shown as 7 / 12. finishIfComplete() runs
        // last.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Null status is safe here. 99 ends the run with the cant-load-shop dialog rather than the
        // generic error.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // The error body is parsed as VersionInfo. A null result or a thrown exception
                // both end in showShopLoadError.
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
