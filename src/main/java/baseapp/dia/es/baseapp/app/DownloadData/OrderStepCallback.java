package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateStocks;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class OrderStepCallback implements AsyncUseCase.UseCaseCallback<UpdateStocks.Result> {
    final DownloadDataPresenter presenter;

    OrderStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateStocks.Result result) {
        if (presenter.cancelled) return;

        // Bump the counter, then report it: 5 of 10 shows 6 / 10. next() then continues the
        // sequence.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // The null check guards unboxing. Status 99 stops everything and shows the cant-load-shop
        // dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // Any other error body is read as VersionInfo. A null result or a parse failure
                // shows the load error.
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
