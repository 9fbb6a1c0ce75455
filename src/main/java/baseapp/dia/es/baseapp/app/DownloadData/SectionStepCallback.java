/*
 * Plugs an UpdateHelpVideosUseCase run into DownloadDataPresenter. Success adds to the presenter's
 * completedCount, updates the progress view and calls finishIfComplete. Failure with status 99
 * ends in stop() and the shop-load error. Any other failure ends in a version-upgrade prompt or
 * the shop-load error, depending on how the error text parses.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateHelpVideosUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class SectionStepCallback implements AsyncUseCase.UseCaseCallback<UpdateHelpVideosUseCase.Result> {
    final DownloadDataPresenter presenter;

    SectionStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateHelpVideosUseCase.Result result) {
        // Late results are dropped once the presenter is stopped.
        if (presenter.stopped) return;

        // The increment comes before the report, so 8 of 12 shows 9 / 12. After that, finishIfComplete() moves
        // on.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // A null status is not treated as 99 and falls through to parsing.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    // The presenter is not stopped on this path.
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
