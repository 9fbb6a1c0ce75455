/*
 * Called back once a BannerListUseCase run finishes, and works on DownloadDataPresenter's fields
 * directly. It adds to completedCount on success and chooses an error screen on failure. Several
 * callbacks in this package increment the same counter, so progress reflects whichever steps
 * finish first.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.BannerListUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class CustomerStepCallback implements AsyncUseCase.UseCaseCallback<BannerListUseCase.Result> {
    final DownloadDataPresenter presenter;

    CustomerStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerListUseCase.Result result) {
        // No count or view update happens once the presenter has been stopped.
        if (presenter.stopped) return;

        // The increment comes before updateProgress, so 3 of 8 is reported as 4 / 8. finishIfComplete()
        // follows.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Status 99 aborts the download, with stop() called before the dialog is requested.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // Other statuses, null included, parse the error text as VersionInfo, and a null
                // result or an exception shows showShopLoadError.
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
