/*
 * Callback for UpdateFaqsUseCase inside the DownloadDataPresenter flow. Success counts one more
 * finished step in the presenter's completedCount, refreshes the progress view and calls
 * finishIfComplete. Failure stops the presenter on status 99, or otherwise tries to show a version
 * upgrade built from the error text.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateFaqsUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class FontStepCallback implements AsyncUseCase.UseCaseCallback<UpdateFaqsUseCase.Result> {
    final DownloadDataPresenter presenter;

    FontStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateFaqsUseCase.Result result) {
        // Checked first so a stopped download ignores this result.
        if (presenter.stopped) return;

        // Increment first, then report: current 1 of total 2 shows 2 / 2. Then finishIfComplete() is called.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // status is an Integer and may be null, hence the guard before intValue().
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    // Only the 99 branch calls stop(), so here the presenter keeps running.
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
