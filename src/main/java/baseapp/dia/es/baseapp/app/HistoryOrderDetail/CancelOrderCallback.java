/*
 * Handles the outcome of the cancel-and-delete order request sent by the presenter's showMessage.
 * Both paths first clear the presenter's cancelInProgress flag, which showMessage checks to block
 * duplicate cancel requests, and then hide progress. Success tells the view the order was saved.
 * An error either finishes the screen or shows a message.
 */
package baseapp.dia.es.baseapp.app.HistoryOrderDetail;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.CancelAndDeleteOrder;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class CancelOrderCallback implements AsyncUseCase.UseCaseCallback<CancelAndDeleteOrder.Result> {
    final HistoryOrderDetailPresenter presenter;

    CancelOrderCallback(HistoryOrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CancelAndDeleteOrder.Result response) {
        this.presenter.cancelInProgress = false;
        this.presenter.view.hideProgress();
        this.presenter.view.onOrderSaved();
    }

    @Override
    public void onError(String message, Integer code) {
        this.presenter.cancelInProgress = false;
        this.presenter.view.hideProgress();
        // Code 99 (session expired) goes straight to finishWithResult; the message is not parsed.
        if (code != null && 99 == code) {
            this.presenter.view.finishWithResult();
        } else {
            // the error body may carry a JSON description of the failure
            try {
                // A message that is not valid JSON makes Gson throw, and the catch then shows the
                // raw message text. A null parse result falls back to the generic error_unknown
                // notice.
                VersionInfo data = this.presenter.gson.fromJson(message, VersionInfo.class);
                if (data != null) {
                    this.presenter.view.showErrorInfo(data);
                } else {
                    this.presenter.view.showNotice(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            }
            catch (Exception e) {
                this.presenter.view.showError(message);
            }
        }

    }
}
