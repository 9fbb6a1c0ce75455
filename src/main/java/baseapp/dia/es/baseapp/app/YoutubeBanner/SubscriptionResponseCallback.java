/*
 * Applies the subscription outcome to the view. Success marks the subscription as requested and
 * then received. One specific error code ends the screen with a result, and any other error shows
 * a subscription error.
 */
package baseapp.dia.es.baseapp.app.YoutubeBanner;

import app.async.AsyncUseCase;
import app.usecase.BannerSubscription;

class SubscriptionResponseCallback implements AsyncUseCase.UseCaseCallback<BannerSubscription.Result> {

    final YoutubeBannerPresenterImpl presenter;

    SubscriptionResponseCallback(YoutubeBannerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerSubscription.Result response) {
        // Progress is hidden last, after both status updates.
        presenter.view.showSubscriptionRequested();
        presenter.view.showSubscriptionReceived();
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String message, Integer code) {
        // A null code falls to the generic branch. On code 99 the progress overlay is not hidden,
        // because the screen is finished instead.
        if (code != null && 99 == code) {
            presenter.view.finishWithResult();
        } else {
            presenter.view.showSubscriptionError();
            presenter.view.hideProgress();
        }
    }
}
