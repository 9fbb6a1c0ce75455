package baseapp.dia.es.baseapp.app.Basket;

import app.api.response.ItemsContainer;
import app.async.AsyncUseCase;
import app.usecase.GetBasketProductsUseCase;

class PageLoadCallback implements AsyncUseCase.UseCaseCallback<GetBasketProductsUseCase.Result>
{
	final BasketPresenterImpl presenter;

	PageLoadCallback(BasketPresenterImpl presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(GetBasketProductsUseCase.Result result)
	{
		ItemsContainer input = result.getResponse();
		if (input == null || input.getItems() == null || input.getItems().isEmpty())
		{
			// No items were returned for this page
			presenter.view.stopRefreshing();
		}
		else
		{
			// Add all the current items to the basket and update the view to show its contents
			presenter.items.addAll(input.getItems());
			// Only the newly received page is passed to the view, not the whole accumulated list.
			presenter.view.showItems(input.getItems());
		}
		// Update the position to load items from
		presenter.offset = presenter.offset + 20;
		// Then refresh the basket totals
		presenter.loadBasket();
	}

	@Override
	public void onError(String error, Integer code)
	{
		// There was a problem, show the error and refresh the basket totals
		presenter.view.showMessage(error);
		presenter.loadBasket();
	}
}
