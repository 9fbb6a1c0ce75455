package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateSurtidoAdicional;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class InvoiceStepCallback implements AsyncUseCase.UseCaseCallback<UpdateSurtidoAdicional.Result> {
    final DownloadDataPresenter presenter;

    InvoiceStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateSurtidoAdicional.Result result) {
        if (presenter.stopped) return;

        // Counting before reporting means 1 of 4 is shown as 2 / 4. finishIfComplete() then opens
        // the main screen once every step is done.
        presenter.completedCount++;
        presenter.view.updateProgress(presenter.completedCount, presenter.requestedCount);
        presenter.finishIfComplete();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.stopped) return;

        // Status is null-checked before unboxing. Only 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showShopLoadError();
        } else {
            try {
                // The remaining errors parse the body as VersionInfo. Null or an exception ends in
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
