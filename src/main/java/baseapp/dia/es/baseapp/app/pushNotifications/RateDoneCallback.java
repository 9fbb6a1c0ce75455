/*
 * Ends the background update after the rate-history use case. Either outcome calls
 * updateNotification(true, 1), which drops the foreground notification and stops the service for
 * start id 1.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateRate;

class RateDoneCallback implements AsyncUseCase.UseCaseCallback<UpdateRate.Result> {
    final BackgroundUpdatesService service;

    RateDoneCallback(BackgroundUpdatesService service1) {
        this.service = service1;
    }

    @Override
    public void onSuccess(UpdateRate.Result response) {
        this.service.updateNotification(true, 1);
    }

    @Override
    public void onError(String errorMessage, Integer exception) {
        this.service.updateNotification(true, 1);
    }


}
