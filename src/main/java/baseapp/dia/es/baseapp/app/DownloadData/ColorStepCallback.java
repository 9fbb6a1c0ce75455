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
        if (presenter.cancelled) return;

        // Counting before reporting means 10 of 14 is shown as 11 / 14. next() then starts the
        // following step.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // The null check keeps unboxing safe. Status 99 stops the run and shows the cant-load-shop
        // dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // Any other error body is parsed as VersionInfo. A null result or any exception
                // falls back to the load error.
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
