/*
 * Receives the result of a timestamp use case for a download presenter. On success it passes the
 * response amount to the presenter's loadCategories, and on error it has the presenter's view show
 * the shop load error.
 */
package baseapp.dia.es.baseapp.app.DownloadData;

import app.async.AsyncUseCase;
import app.usecase.TimestampUseCase;

class DownloadResultCallback implements AsyncUseCase.UseCaseCallback<TimestampUseCase.Result> {
    final DownloadDataPresenter owner;

    DownloadResultCallback(DownloadDataPresenter o) {
        owner = o;
    }

    @Override
    public void onSuccess(TimestampUseCase.Result response) {
        // A success that arrives after the presenter is stopped is dropped, but an error is shown
        // whatever that flag holds.
        if (!owner.stopped) {
            owner.loadCategories(response.getResponse().getAmount());
        }
    }

    @Override
    public void onError(String errorMessage, Integer errorCode) {
        owner.view.showShopLoadError();
    }
}
