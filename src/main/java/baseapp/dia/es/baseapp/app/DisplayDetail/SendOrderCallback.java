/*
 * Handles the outcome of placing a display order and updates the presenter and its view. Either
 * outcome first clears the presenter's requestInFlight flag and hides loading. Success marks the
 * order as sent, writes any changed quantity and status back into the item, shows the success
 * message and hides the send button. Error code 99 finishes the screen with a result; any other
 * error message is parsed as JSON version info for an upgrade prompt, with a toast as the
 * fallback.
 */
package baseapp.dia.es.baseapp.app.DisplayDetail;

import app.async.AsyncUseCase;
import app.di.LocaleResources;
import app.usecase.PlaceDisplaysOrder;
import app.util.AppLog;

import baseapp.dia.es.baseapp.app.utils.VersionInfo;

import com.dia.comercial.franquicias.R;

class SendOrderCallback implements AsyncUseCase.UseCaseCallback<PlaceDisplaysOrder.Result> {

    final DisplayDetailPresenterImpl presenter;

    SendOrderCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlaceDisplaysOrder.Result model) {
        presenter.requestInFlight = false;
        presenter.orderSent = true;
        presenter.view.hideLoading();
        // Writes the sent quantity back in its string form and the confirmed flag as the deferred
        // status, 1 for true, 0 for false.
        if (presenter.item.hasQuantityChanged()) {
            presenter.item.setQuantity(String.valueOf(presenter.item.getExpectedQuantity()));
        }
        if (presenter.item.hasStatusChanged()) {
            presenter.item.setDeferredStatus(presenter.item.isConfirmed() ? 1 : 0);
        }
        presenter.view.showOrderSuccess();
        presenter.view.hideSendButton();
    }


    @Override
    public void onError(String message, Integer code) {
        presenter.requestInFlight = false;
        presenter.view.hideLoading();
        // code is an Integer, so it is checked for null before the comparison unboxes it.
        if (code != null && 99 == code) {
            presenter.view.finishWithResult();
        } else {
            try {
                // A null result from fromJson leads to the generic unknown-error toast; if parsing
                // throws, the exception is logged and the raw message is shown instead.
                final VersionInfo item = presenter.gson.fromJson(message, VersionInfo.class);
                if (item != null) {
                    presenter.view.showVersionUpgrade(item);
                } else {
                    presenter.view.showToast(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            } catch (Exception ex) {
                AppLog.logErrorMessage("DisplayDetailPresenter", ex);
                presenter.view.showToast(message);
            }
        }
    }

}
