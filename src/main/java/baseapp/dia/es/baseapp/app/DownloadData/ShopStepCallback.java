package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateOrderTypeCategoriesUC;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ShopStepCallback implements AsyncUseCase.UseCaseCallback<UpdateOrderTypeCategoriesUC.Result> {
    final DownloadDataPresenter presenter;

    ShopStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateOrderTypeCategoriesUC.Result result) {
        if (presenter.stopped) return;

        // The increment precedes updateProgress: current 7 of total 11 displays 8 / 11. Then
        // finishIfComplete() runs.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Null status must not be unboxed. Status 99 stops the run and opens the cant-load-shop
        // dialog instead of the load error.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // Any other error body is parsed as VersionInfo. A null result or any exception
                // falls back to showShopLoadError.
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
