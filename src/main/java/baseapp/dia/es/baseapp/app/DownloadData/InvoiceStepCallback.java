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
        if (presenter.cancelled) return;

        // Counting before reporting means 1 of 4 is shown as 2 / 4. After that, next() starts the
        // following step.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // Status is null-checked before unboxing. Only 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // The remaining errors parse the body as VersionInfo. Null or an exception ends in
                // showLoadError.
                VersionInfo serverVersion = presenter.parser.parse(resource, VersionInfo.class);
                if( serverVersion != null ) {
                    presenter.view.onVersionLoaded(serverVersion);
                } else {
                    presenter.view.showLoadError();
                }
            } catch (Exception e) {
                AppLog.logErrorMessage("DownloadDataPresenter", e);
                presenter.view.showLoadError();
            }
        }
    }
}
