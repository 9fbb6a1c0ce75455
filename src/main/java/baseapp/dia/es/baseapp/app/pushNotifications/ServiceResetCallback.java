/*
 * Completion handler for a category update. Whether the update succeeds or fails, it only
 * refreshes the background service's notification with the same arguments and never reads the
 * result.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.UpdateCategoriesUseCase;

class ServiceResetCallback implements AsyncUseCase.UseCaseCallback<UpdateCategoriesUseCase.Result> {
    final BackgroundUpdatesService service;
    ServiceResetCallback(BackgroundUpdatesService service) {
        this.service = service;
    }
    @Override
    public void onSuccess(UpdateCategoriesUseCase.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
