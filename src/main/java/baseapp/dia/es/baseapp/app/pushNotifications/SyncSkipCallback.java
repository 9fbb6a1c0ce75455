/*
 * Completion handler for an EAN update. Both callbacks make the same notification refresh on the
 * background service, and the result and error arguments go unused.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateEansUseCase;

class SyncSkipCallback implements AsyncUseCase.UseCaseCallback<UpdateEansUseCase.Result> {
    final BackgroundUpdatesService service;

    SyncSkipCallback(BackgroundUpdatesService service) {
        this.service = service;
    }
    @Override
    public void onSuccess(UpdateEansUseCase.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
