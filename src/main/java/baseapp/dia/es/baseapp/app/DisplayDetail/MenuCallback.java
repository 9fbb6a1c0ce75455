package baseapp.dia.es.baseapp.app.DisplayDetail;

import app.async.AsyncUseCase;
import app.usecase.GetStorePermissionsUseCase;

/**
 * Sets presenter.sendAllowed from whether the returned menu ids include the order-sending entry.
 */
class MenuCallback implements AsyncUseCase.UseCaseCallback<GetStorePermissionsUseCase.Result> {

    final DisplayDetailPresenterImpl presenter;

    MenuCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetStorePermissionsUseCase.Result model) {
        presenter.sendAllowed = model.getResponse().getValues().contains("mobile.comercial.menu.enviarPedido");
    }

    @Override
    public void onError(String message, Integer code) {
        // Any error leaves sendAllowed false, the same result as the entry being absent.
        presenter.sendAllowed = false;
    }

}
