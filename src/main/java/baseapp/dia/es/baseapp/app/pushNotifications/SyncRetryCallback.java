/*
 * Completion handler for an order history update that ignores the outcome details and reacts to
 * success and failure identically, by refreshing the background service's notification.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateHistoryOrdersUseCase;

class SyncRetryCallback implements AsyncUseCase.UseCaseCallback<UpdateHistoryOrdersUseCase.Result> {

    final BackgroundUpdatesService service;

    SyncRetryCallback(BackgroundUpdatesService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(UpdateHistoryOrdersUseCase.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
