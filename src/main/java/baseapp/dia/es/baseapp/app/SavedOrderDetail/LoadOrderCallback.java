package baseapp.dia.es.baseapp.app.SavedOrderDetail;

import app.api.response.OrderResponse;
import app.async.AsyncUseCase;
import app.usecase.GetHistoryOrderDetailUseCase;

class LoadOrderCallback implements AsyncUseCase.UseCaseCallback<GetHistoryOrderDetailUseCase.Result> {

    final SavedOrderPresenter presenter;

    LoadOrderCallback(SavedOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetHistoryOrderDetailUseCase.Result response) {
        OrderResponse orderResponse = response.getResult();
        // A null result or null order is ignored: the header is not bound and hideProgress is not
        // called.
        if (orderResponse != null && orderResponse.getOrder() != null) {
            presenter.order = orderResponse.getOrder();
            presenter.bindOrderHeader();
            presenter.view.hideProgress();
        }
    }

    @Override
    public void onError(String reason, Integer code) {
        // Errors also call hideProgress before the reason is toasted, matching the success path.
        presenter.view.hideProgress();
        presenter.view.showToast(reason);
    }
}
