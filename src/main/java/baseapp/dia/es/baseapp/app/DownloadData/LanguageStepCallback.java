/*
 * Feeds the outcome of UpdateOrderPlanningListUC back into DownloadDataPresenter. On success it
 * advances the shared completedCount and progress display. On error it stops the download for
 * status 99. For any other status it shows a version-upgrade prompt when the error text parses,
 * falling back to the shop-load error.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateOrderPlanningListUC;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class LanguageStepCallback implements AsyncUseCase.UseCaseCallback<UpdateOrderPlanningListUC.Result> {
    final DownloadDataPresenter presenter;

    LanguageStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateOrderPlanningListUC.Result result) {
        // Ignored after the presenter is stopped, so there is no count or view change.
        if (presenter.stopped) return;

        // The counter rises before updateProgress, so 4 of 7 shows as 5 / 7. finishIfComplete()
        // then opens the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // The null status is tested first to avoid unboxing null.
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
                // Parse failures are logged under the presenter's tag before the error dialog is
                // requested.
                AppLog.logErrorMessage("DownloadDataPresenter", e);
                presenter.view.showShopLoadError();
            }
        }
    }
}
