/*
 * Completion handler for a stock update. Both outcomes end in the same call that refreshes the
 * background service's notification, and neither the response nor the error details are inspected.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateStocks;

class SyncDoneCallback implements AsyncUseCase.UseCaseCallback<UpdateStocks.Result> {

    final BackgroundUpdatesService service;

    SyncDoneCallback(BackgroundUpdatesService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(UpdateStocks.Result response) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
