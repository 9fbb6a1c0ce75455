package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.UpdateOrderPlanningListUC;
import app.util.AppLog;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class LanguageStepCallback implements AsyncUseCase.UseCaseCallback<UpdateOrderPlanningListUC.Result> {
    final DownloadDataPresenter presenter;

    LanguageStepCallback(DownloadDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateOrderPlanningListUC.Result result) {
        if (presenter.cancelled) return;

        // The counter rises before updateProgress, so 4 of 7 shows as 5 / 7. next() then starts
        // the following step.
        presenter.current++;
        presenter.view.updateProgress(presenter.current, presenter.total);
        presenter.next();
    }

    @Override
    public void onError(String resource, Integer status) {
        if (presenter.cancelled) return;

        // Null status is guarded before unboxing. Status 99 stops the run and shows the
        // cant-load-shop dialog.
        if( status != null && 99 == status.intValue() ) {
            // Stop task
            presenter.stop();
            // Show can't load dialog
            presenter.view.showCantLoadShop();
        } else {
            try {
                // Any other error body is read as VersionInfo. A null result or a thrown exception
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
