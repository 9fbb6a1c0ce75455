/*
 * Callback for the mark-as-viewed request that ignores both success and error. markBannerViewed
 * shows no progress, so there is nothing to hide here, and failures are not reported.
 */
package baseapp.dia.es.baseapp.app.BannerList;

import app.async.AsyncUseCase;
import app.usecase.SetBannerAsViewedUseCase;

class EmptyResponseCallback implements AsyncUseCase.UseCaseCallback<SetBannerAsViewedUseCase.Result> {

    final BannerListPresenter presenter;

    EmptyResponseCallback(BannerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SetBannerAsViewedUseCase.Result response) {}

    @Override
    public void onError(String message, Integer errorCode) {}
}
