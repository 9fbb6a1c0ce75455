/*
 * Handles the repeated-order check. Success hides progress and shows the returned notice as a
 * warning. An error clears the presenter's loading flag, hides progress and picks a response from
 * the error code.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.CheckOrderRepeatedUseCase;
import baseapp.dia.es.baseapp.app.utils.VersionInfo;

class OrderResponseCallback implements AsyncUseCase.UseCaseCallback<CheckOrderRepeatedUseCase.Result> {
    final OrderSummaryPresenter owner;

    OrderResponseCallback(OrderSummaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(CheckOrderRepeatedUseCase.Result result) {
        owner.view.hideProgress();
        owner.view.showWarning(result.getResult().getNotice());
    }

    @Override public void onError(String error, Integer code) {
        owner.loading = false;
        owner.view.hideProgress();

        // Code 99 finishes the screen with a result, and code 3 asks for confirmation with the
        // send-order error texts. A null or any other code falls through to parsing.
        if (code != null && 99 == code) {
            owner.view.finishWithResult();
        }
        else if (code != null && code == 3) {
            owner.view.showConfirmation(LocaleResources.getResources().getString(R.string.send_order_error), LocaleResources.getResources().getString(R.string.send_order_error_message));
        }
        else {
            try {
                // Tries the error string as VersionInfo JSON. A parsed object prompts an upgrade,
                // null shows the unknown-error text and a parse exception shows the generic
                // message.
                VersionInfo versionInfo = owner.gson.fromJson(error, VersionInfo.class);

                if (versionInfo != null) {
                    owner.view.showVersionUpgrade(versionInfo);
                }
                else {
                    owner.view.showError(LocaleResources.getResources().getString(R.string.error_unknown));
                }
            }
            catch (Exception e) {
                owner.view.showError(LocaleResources.getResources().getString(R.string.something_went_wrong));
            }
        }
    }
}
