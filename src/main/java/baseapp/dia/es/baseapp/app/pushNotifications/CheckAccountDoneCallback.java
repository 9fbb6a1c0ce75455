/*
 * Ends the background update when the truck-planning list use case completes. Success and error
 * both call updateNotification(true, 1), which removes the foreground notification and stops the
 * service for start id 1.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateTruckPlanningListUseCase;

class CheckAccountDoneCallback implements AsyncUseCase.UseCaseCallback<UpdateTruckPlanningListUseCase.Result> {
    final BackgroundUpdatesService service;

    CheckAccountDoneCallback(BackgroundUpdatesService service1) {
        this.service=service1;
    }

    @Override
    public void onSuccess(UpdateTruckPlanningListUseCase.Result response) {
        this.service.updateNotification(true, 1);
    }

    @Override
    public void onError(String errorMessage, Integer exception) {
        this.service.updateNotification(true, 1);
    }

}
