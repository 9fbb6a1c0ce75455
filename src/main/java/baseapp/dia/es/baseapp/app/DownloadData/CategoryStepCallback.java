package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateTruckPlanningListUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class CategoryStepCallback implements AsyncUseCase.UseCaseCallback<UpdateTruckPlanningListUseCase.Result> {
    final DownloadDataPresenter presenter;

    CategoryStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateTruckPlanningListUseCase.Result result) {
        if (presenter.stopped) return;

        // Increment before reporting: current 2 of total 6 shows 3 / 6. finishIfComplete() then
        // opens the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Status is checked for null before unboxing. 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // The error body is parsed as VersionInfo. A null result or an exception falls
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
