/*
 * Handles the result of the order submission that the presenter starts, and updates the
 * presenter's view. Success shows the success message and success state. An error hides progress
 * and then, for code 99, finishes the screen with a result. Otherwise it parses the message as
 * JSON into a VersionInfo and shows it in a detail dialog, with a toast or a generic error as
 * fallbacks.
 */
package baseapp.dia.es.baseapp.app.DisplayList;

import app.di.LocaleResources;
import app.util.AppLog;
import app.async.AsyncUseCase;
import app.usecase.PlaceDisplaysOrder;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;
import com.dia.comercial.franquicias.R;

class DisplayListCallback implements AsyncUseCase.UseCaseCallback<PlaceDisplaysOrder.Result> {

    final DisplayListPresenter presenter;

    DisplayListCallback(DisplayListPresenter dlpresenter) {
        super();
        this.presenter = dlpresenter;
    }

    @Override
    public void onSuccess(PlaceDisplaysOrder.Result response) {
        presenter.view.showSuccessMessage();
        presenter.view.hideProgress();
        presenter.view.showSuccess();
    }

    @Override
    public void onError(String errorMessage, Integer code) {
        presenter.view.hideProgress();
        // Checking for null first keeps the comparison from unboxing a null code; a null code goes
        // straight to parsing.
        if (code!=null)
            if (99 == code) {
                presenter.view.finishWithResult();
                return;
            }
        try {
            VersionInfo versionInfo = presenter.gson.fromJson(errorMessage, VersionInfo.class);
            if (versionInfo != null) {
                presenter.view.showDetailDialog(versionInfo);
            } else {
                presenter.view.showToast(LocaleResources.getResources().getString(R.string.error_unknown));
            }
        } catch (Exception e) {
            AppLog.logErrorMessage("DisplayListPresenter", e);
            presenter.view.showError("ERROR");
        }
    }
}
