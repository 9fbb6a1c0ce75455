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
        if (presenter.cancelled) return;

        // The increment precedes updateProgress: current 7 of total 11 displays 8 / 11. Then
        // next() runs.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // Null status must not be unboxed. Status 99 stops the run and opens the cant-load-shop
        // dialog instead of the load error.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // Any other error body is parsed as VersionInfo. A null result or any exception
                // falls back to showLoadError.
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
