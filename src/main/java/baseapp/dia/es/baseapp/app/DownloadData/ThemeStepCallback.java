/*
 * Wraps the UpdateClassificationsUseCase outcome for DownloadDataPresenter. Success increments the
 * presenter's completedCount, refreshes progress against requestedCount and calls
 * finishIfComplete. Errors with status 99 call stop() and show the shop-load error, while other
 * errors try to turn the error text into a version-upgrade prompt.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateClassificationsUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ThemeStepCallback implements AsyncUseCase.UseCaseCallback<UpdateClassificationsUseCase.Result> {
    final DownloadDataPresenter presenter;

    ThemeStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateClassificationsUseCase.Result result) {
        // A stopped presenter ignores this success, so completedCount stays put.
        if (presenter.stopped) return;

        // Bump current, then report it: 3 of 5 displays 4 / 5. finishIfComplete() runs afterwards.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // The null test avoids unboxing a null Integer, and a null status falls to the parse
        // branch.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // Otherwise the error body is parsed as VersionInfo. Null or an exception leads to
                // showShopLoadError.
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    // This path leaves the presenter running, since stop() is only called for
                    // status 99.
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
