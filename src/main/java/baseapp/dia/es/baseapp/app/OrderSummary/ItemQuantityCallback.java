/*
 * Handles the result of setting a basket item's quantity. It holds the row position and requested
 * quantity so that a confirmed change updates the presenter's item list and the view, and then
 * deliveries reload.
 */
package baseapp.dia.es.baseapp.app.OrderSummary;

import com.dia.comercial.franquicias.R;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

class ItemQuantityCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result> {
    final OrderSummaryPresenter owner;
    final int position;
    final int quantity;

    ItemQuantityCallback(OrderSummaryPresenter owner, int position, int quantity) {
        this.owner = owner;
        this.position = position;
        this.quantity = quantity;
    }

    @Override
    public void onSuccess(SetBasketItemUseCase.Result result) {
        // A false result leaves both the item and the view unchanged and shows a generic detail
        // error.
        if (result.getResult()) {
            owner.items.get(position).setAmount(quantity);
            owner.view.updateItemQuantity(position, quantity);
            owner.loadDeliveries();
        }
        else {
            owner.view.showInfo(LocaleResources.getResources().getString(R.string.detalle_error));
        }
    }

    @Override public void onError(String message, Integer code) {
        owner.view.showInfo(message);
    }
}
