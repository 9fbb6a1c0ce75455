package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.CheckAccountUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class CategoryStepCallback implements AsyncUseCase.UseCaseCallback<CheckAccountUseCase.Result> {
    final DownloadDataPresenter presenter;

    CategoryStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckAccountUseCase.Result result) {
        if (presenter.cancelled) return;

        // Increment before reporting: current 2 of total 6 shows 3 / 6. Then next() moves to the
        // following step.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // Status is checked for null before unboxing. 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // The error body is parsed as VersionInfo. A null result or an exception falls
                // back to showLoadError.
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
