/*
 * Sets the presenter's three menu flags from the returned store permission values, each flag true
 * only when its own permission string is among them.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import app.async.AsyncUseCase;
import app.usecase.GetStorePermissionsUseCase;

class MenuPermissionsCallback implements AsyncUseCase.UseCaseCallback<GetStorePermissionsUseCase.Result> {
    final OrderSummaryPresenter owner;

    MenuPermissionsCallback(OrderSummaryPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GetStorePermissionsUseCase.Result result) {
        owner.hasLoadedBasket = result.getResponse().getValues().contains("mobile.comercial.menu.enviarPedido");
        owner.hasLoadedOrders = result.getResponse().getValues().contains("mobile.comercial.menu.pedidos_programados");
        owner.hasCancelOption = result.getResponse().getValues().contains("mobile.comercial.menu.pedidos_encargo");
    }

    @Override public void onError(String error, Integer code) {
        // Any error resets all three flags to false, the same outcome as a value list holding none
        // of the strings.
        owner.hasLoadedBasket = false;
        owner.hasLoadedOrders = false;
        owner.hasCancelOption = false;
    }
}
