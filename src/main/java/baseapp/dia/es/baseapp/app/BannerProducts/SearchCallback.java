/*
 * Links the two search steps: a found banner goes to sendDetail, and CartCallback completes the
 * load. On error it shows the message and resets the indicators, as a failed list load does.
 */
package baseapp.dia.es.baseapp.app.BannerProducts;

import app.async.AsyncUseCase;
import app.usecase.GetBannerUseCase;

class SearchCallback implements AsyncUseCase.UseCaseCallback<GetBannerUseCase.Result>{
    final BannerProductsPresenter presenter;

    SearchCallback(BannerProductsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetBannerUseCase.Result result) {
        presenter.sendDetail(result.getResponse().getBanner());
    }

    @Override
    public void onError(String error, Integer errorCode) {
        presenter.view.showError(error);
        presenter.view.hideLoading();
        presenter.updateView();
        presenter.view.hideRefresh();
    }
}
