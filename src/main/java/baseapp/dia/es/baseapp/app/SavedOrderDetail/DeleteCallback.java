package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.CancelAndDeleteOrder;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class DeleteCallback implements AsyncUseCase.UseCaseCallback<CancelAndDeleteOrder.Result> {

    final SavedOrderPresenter presenter;

    DeleteCallback(SavedOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CancelAndDeleteOrder.Result result) {
        presenter.view.finishDeleted();
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String reason, Integer code) {
        presenter.view.hideProgress();
        // Code 99 (session expired) goes to finishWithResult. Any other code, or a null code, tries to read reason
        // as VersionInfo JSON.
        if (code != null && 99 == code) {
            presenter.view.finishWithResult();
        } else {
            try {
                VersionInfo versionInfo = presenter.gson.fromJson(reason, VersionInfo.class);

                // A null parse result shows the generic unknown-error string instead of the upgrade.
                if (versionInfo != null) {
                    presenter.view.showVersionUpgrade(versionInfo);
                } else {
                    presenter.view.showRetryDialog(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception e) {
                presenter.view.showRetryDialog(reason);
            }
        }
    }
}
