package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateActiveAlertsOrderTypeUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class ImageStepCallback implements AsyncUseCase.UseCaseCallback<UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult> {
    final DownloadDataPresenter presenter;

    ImageStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult result) {
        if (presenter.stopped) return;

        // Count the finished step first: current 0 of total 3 displays 1 / 3. finishIfComplete()
        // then opens the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // The null check prevents an unboxing exception. Only status 99 stops the run with the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // Other errors parse the body as VersionInfo. Null or any exception falls back to
                // showShopLoadError.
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
