/*
 * Completion handler for a banner list request that ignores the returned data and, on success or
 * on error alike, just refreshes the background service's notification.
 */
package baseapp.dia.es.baseapp.app.pushNotifications;

import app.async.AsyncUseCase;
import app.usecase.BannerListUseCase;

class SyncAbortCallback implements AsyncUseCase.UseCaseCallback<BannerListUseCase.Result> {

    final BackgroundUpdatesService service;

    SyncAbortCallback(BackgroundUpdatesService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(BannerListUseCase.Result result) {
        service.updateNotification(true, 1);
    }

    @Override
    public void onError(String cause, Integer extra) {
        service.updateNotification(true, 1);
    }
}
