package baseapp.dia.es.baseapp.app.DisplayDetail;

import core.app.lib.main.domain.interactor.GetMenuOptions;
import core.app.lib.main.domain.usecase.UseCase;

/**
 * Sets presenter.selected from whether the returned menu ids include the order-sending entry.
 */
class MenuCallback implements UseCase.UseCaseCallback<GetMenuOptions.ResponseValue> {

    final DisplayDetailPresenterImpl presenter;

    MenuCallback(DisplayDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetMenuOptions.ResponseValue model) {
        presenter.selected = model.getResponse().getMenuIds().contains("mobile.comercial.menu.enviarPedido");
    }

    @Override
    public void onError(String s, Integer integer) {
        // Any error leaves selected false, the same result as the entry being absent.
        presenter.selected = false;
    }

}
