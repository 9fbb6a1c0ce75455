package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.BannerListUseCase;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class CustomerStepCallback implements AsyncUseCase.UseCaseCallback<BannerListUseCase.Result> {
    final DownloadDataPresenter presenter;

    CustomerStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerListUseCase.Result result) {
        if (presenter.cancelled) return;

        // The increment comes before updateProgress, so 3 of 8 is reported as 4 / 8. next()
        // follows.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // Status may be null, so it is checked before unboxing. 99 stops the run with the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // Otherwise the body is parsed as VersionInfo. Null or any exception shows the
                // load error.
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
