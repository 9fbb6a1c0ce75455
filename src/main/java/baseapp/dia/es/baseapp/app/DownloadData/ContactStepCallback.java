/*
 * Reports one step of the presenter's data download, the UpdateFaqsCategoriesUseCase run. Each
 * success increments the presenter's completedCount against requestedCount and lets
 * finishIfComplete decide whether all steps are in. Each error picks between the shop-load dialog
 * and a version-upgrade prompt.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateFaqsCategoriesUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ContactStepCallback implements AsyncUseCase.UseCaseCallback<UpdateFaqsCategoriesUseCase.Result> {
    final DownloadDataPresenter presenter;

    ContactStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateFaqsCategoriesUseCase.Result result) {
        // Results arriving after the stopped flag is set are dropped here.
        if (presenter.stopped) return;

        // The counter goes up before updateProgress, so 5 of 6 is reported as 6 / 6. Then finishIfComplete()
        // continues.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // A null status skips this test instead of failing on unboxing.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // The error text is read as VersionInfo, and a non-null result shows the upgrade
                // prompt without stopping the presenter.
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
