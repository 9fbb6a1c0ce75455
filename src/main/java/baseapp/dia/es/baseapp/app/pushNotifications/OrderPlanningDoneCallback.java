/*
 * Ends the background update once the order-planning list use case finishes. Success and error
 * both call updateNotification(true, 1), which removes the notification and stops the service for
 * start id 1.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateOrderPlanningListUC;

class OrderPlanningDoneCallback implements AsyncUseCase.UseCaseCallback<UpdateOrderPlanningListUC.Result> {
    final BackgroundUpdatesService service;

    OrderPlanningDoneCallback(BackgroundUpdatesService service) {
        this.service=service;
    }

    @Override
    public void onSuccess(UpdateOrderPlanningListUC.Result response) {
        this.service.updateNotification(true, 1);
    }

    @Override
    public void onError(String errorMessage, Integer exception) {
        this.service.updateNotification(true, 1);
    }

};
