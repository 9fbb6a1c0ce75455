/*
 * Turns the result of sending the alert selection into a call on the presenter's view: on success
 * the localized activate_alerts_response text, and on failure either finishWithResult or the error
 * message.
 */
package baseapp.dia.es.baseapp.app.OrderplanningOrders.OrderAlerts;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SendActiveAlertsUseCase;

import com.dia.comercial.franquicias.R;

class ActivateAlertCallback implements AsyncUseCase.UseCaseCallback<SendActiveAlertsUseCase.Result> {
    final OrderAlertsPresenterImpl fragment;

    ActivateAlertCallback(OrderAlertsPresenterImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(SendActiveAlertsUseCase.Result result) {
        // The text goes through showError, which in ActivateAlertsDialogFragment passes it to the
        // listener's onError, hides progress and dismisses the dialog.
        fragment.view.showError(LocaleResources.getResources().getString(R.string.activate_alerts_response));
    }

    @Override
    public void onError(String errorMsg, Integer errorCode) {
        // Error code 99 closes the dialog through the success path
        if (errorCode != null && 99 == errorCode.intValue()) {
            fragment.view.finishWithResult();
        } else {
            // A null code, or any code other than 99, shows errorMsg as received.
            fragment.view.showError(errorMsg);
        }
    }
}
