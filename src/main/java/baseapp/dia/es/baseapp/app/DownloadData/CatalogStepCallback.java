package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateCategoriesUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class CatalogStepCallback implements AsyncUseCase.UseCaseCallback<UpdateCategoriesUseCase.Result> {
    final DownloadDataPresenter presenter;

    CatalogStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateCategoriesUseCase.Result result) {
        if (presenter.stopped) return;

        // Count the step before reporting it: current 4 of total 10 shows 5 / 10.
        // finishIfComplete() then opens the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // The null check keeps unboxing from throwing. Status 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // Other errors parse the body as VersionInfo. A null result or any exception falls
                // back to showShopLoadError.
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
