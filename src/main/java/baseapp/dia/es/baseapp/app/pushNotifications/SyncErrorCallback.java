/*
 * Completion handler for a displays update that treats success and failure the same, each simply
 * refreshing the background service's notification without looking at the result or cause.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateDisplaysUseCase;

class SyncErrorCallback implements AsyncUseCase.UseCaseCallback<UpdateDisplaysUseCase.Result> {
    final BackgroundUpdatesService service;

    SyncErrorCallback(BackgroundUpdatesService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(UpdateDisplaysUseCase.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
