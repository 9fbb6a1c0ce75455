/*
 * Ends the background update once the active-alerts use case finishes, and treats success and
 * failure alike. Both call updateNotification(true, 1), which removes the foreground notification
 * and stops the service for start id 1.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateActiveAlertsOrderTypeUseCase;

class ActiveAlertsDoneCallback implements AsyncUseCase.UseCaseCallback<UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult> {
    final BackgroundUpdatesService service;

    ActiveAlertsDoneCallback(BackgroundUpdatesService service1) {
        this.service=service1;
    }

    @Override
    public void onSuccess(UpdateActiveAlertsOrderTypeUseCase.UpdateActiveAlertsOrderTypeResult response) {
        this.service.updateNotification(true, 1);
    }

    @Override
    public void onError(String errorMessage, Integer exception) {
        this.service.updateNotification(true, 1);
    }

}
