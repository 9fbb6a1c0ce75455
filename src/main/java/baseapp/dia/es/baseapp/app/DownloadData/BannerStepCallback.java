/*
 * Handles the outcome of one UpdateOrderTypeCategoriesSurtidoAdicionalUC run for
 * DownloadDataPresenter by reading and writing the presenter's fields directly. A success adds one
 * to the shared completedCount and refreshes progress. A failure ends in either the shop-load
 * error or a version-upgrade prompt.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateOrderTypeCategoriesSurtidoAdicionalUC;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class BannerStepCallback implements AsyncUseCase.UseCaseCallback<UpdateOrderTypeCategoriesSurtidoAdicionalUC.Result> {
    final DownloadDataPresenter presenter;

    BannerStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateOrderTypeCategoriesSurtidoAdicionalUC.Result result) {
        // Once the presenter's stopped flag is set, late results neither count nor touch the view.
        if (presenter.stopped) return;

        // Count the completed step before showing it: 9 of 10 becomes 10 / 10. finishIfComplete() is called
        // afterwards.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // The null check keeps a missing status from unboxing into a NullPointerException, so a
        // null status takes the parsing branch.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // A null parse result goes to showShopLoadError, and any exception thrown while
                // parsing is logged and shows the same error.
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
