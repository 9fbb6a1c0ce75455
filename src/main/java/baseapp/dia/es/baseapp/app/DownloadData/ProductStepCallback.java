/*
 * Handles the UpdateDisplaysUseCase result within DownloadDataPresenter's download. A success
 * raises completedCount, redraws progress against requestedCount and hands off to
 * finishIfComplete. An error either aborts through stop() on status 99, or shows a version upgrade
 * when the error text parses to VersionInfo.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateDisplaysUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ProductStepCallback implements AsyncUseCase.UseCaseCallback<UpdateDisplaysUseCase.Result> {
    final DownloadDataPresenter presenter;

    ProductStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateDisplaysUseCase.Result result) {
        // After a stop, this result is discarded without counting.
        if (presenter.stopped) return;

        // Increment before reporting, so the view sees the finished count: 2 of 9 becomes 3 / 9.
        // Then finishIfComplete() moves on.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Checking for null first prevents a NullPointerException from unboxing status.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // A null result or a parse exception both end in showShopLoadError, with the
                // exception logged first.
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
