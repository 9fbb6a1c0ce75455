package baseapp.dia.es.baseapp.app.Basket;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.SetBasketItemUseCase;

import com.dia.comercial.franquicias.R;

class QuantityUpdateCallback implements AsyncUseCase.UseCaseCallback<SetBasketItemUseCase.Result>
{
	/**
	 * The quantity and position are captured when the request is sent. position indexes
	 * presenter.items, so the list must still hold that row when the response arrives.
	 */
	final int quantity;
	final int position;
	final BasketPresenterImpl presenter;

	QuantityUpdateCallback(BasketPresenterImpl presenter, int val, int pos)
	{
		this.presenter = presenter;
		quantity = val;
		position = pos;
	}

	@Override
	public void onSuccess(SetBasketItemUseCase.Result result)
	{
		// A false result or an empty list counts as failure; the totals are reloaded in either
		// case.
		if (result.getResult() && presenter.items != null && !presenter.items.isEmpty())
		{
			// If the new amount is zero, then we have to remove the item from the list, and then update the view to show that
			if (quantity == 0)
				presenter.items.remove(position);
			else // Otherwise we update the current quantity at that position
				presenter.items.get(position).setAmount(Integer.valueOf(quantity));

			// Finally, call the views function to update the item count
			presenter.view.updateItemQuantity(position, quantity);
		}
		else
			// Show an error message if the update failed or the list is empty
			presenter.view.showMessage(LocaleResources.getResources().getString(R.string.detalle_error));

		// Load the totals owed for the basket
		presenter.loadBasket();
	}

	@Override
	public void onError(String error, Integer code)
	{
		// Clean the view, and show the error
		presenter.view.hideProgress();
		// Unlike the success path, an error does not reload the totals.
		presenter.view.showMessage(error);
	}
}
