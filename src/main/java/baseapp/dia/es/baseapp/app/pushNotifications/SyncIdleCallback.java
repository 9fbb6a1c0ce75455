/*
 * Completion handler for the UpdateSurtidoAdicional use case. On success or error it makes the one
 * identical notification refresh on the background service and reads nothing else.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateSurtidoAdicional;

class SyncIdleCallback implements AsyncUseCase.UseCaseCallback<UpdateSurtidoAdicional.Result> {

    final BackgroundUpdatesService service;

    SyncIdleCallback(BackgroundUpdatesService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(UpdateSurtidoAdicional.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
