/*
 * Receives the outcome of a subscription request and updates the presenter's view.
 */
package baseapp.dia.es.baseapp.app.banner_files;

import app.async.AsyncUseCase;
import app.usecase.BannerSubscription;

class SubscriptionCallback implements AsyncUseCase.UseCaseCallback<BannerSubscription.Result> {

    final BannerFilesPresenterImpl presenter;

    SubscriptionCallback(BannerFilesPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BannerSubscription.Result r) {
        // Subscription successful
        presenter.view.showSubscriptionRequested();
        // The bar is switched to the requested state before the received notice is shown, and
        // loading is hidden last.
        presenter.view.showSubscriptionReceived();
        presenter.view.hideLoading();
    }

    @Override
    public void onError(String message, Integer stepError) {
        // Step error 99 closes the screen with a result instead of showing the subscription error.
        // A null step error takes the normal error path.
        if (stepError != null && 99 == stepError.intValue()) {
            presenter.view.finishWithResult();
        } else {
            presenter.view.showSubscriptionError();
            presenter.view.hideLoading();
        }
    }

}
