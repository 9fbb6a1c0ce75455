/*
 * Turns the callbacks of an UpdateHomeSectionsUC run into DownloadDataPresenter updates. A success
 * raises the presenter's shared completedCount and asks the view to redraw progress. An error
 * either stops the whole download or tries to read the error text as VersionInfo.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateHomeSectionsUC;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ColorStepCallback implements AsyncUseCase.UseCaseCallback<UpdateHomeSectionsUC.Result> {
    final DownloadDataPresenter presenter;

    ColorStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateHomeSectionsUC.Result result) {
        // This is the stopped guard: after the presenter is flagged stopped, neither counting nor
        // view calls happen.
        if (presenter.stopped) return;

        // Counting before reporting means 10 of 14 is shown as 11 / 14. finishIfComplete() then
        // opens the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Status 99 is compared only after the null check, since unboxing a null Integer would
        // throw.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                VersionInfo serverVersion = presenter.gson.fromJson(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    // Unlike the status 99 branch, this path never calls presenter.stop(), so the
                    // presenter keeps running while the upgrade prompt shows.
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
