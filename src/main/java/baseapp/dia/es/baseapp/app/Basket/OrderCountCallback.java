package baseapp.dia.es.baseapp.app.Basket;

import app.di.LocaleResources;
import app.async.AsyncUseCase;
import app.usecase.GetHistorySavedOrdersUseCase;

import com.dia.comercial.franquicias.R;

class OrderCountCallback implements AsyncUseCase.UseCaseCallback<GetHistorySavedOrdersUseCase.Result>
{
	final BasketPresenterImpl presenter;

	OrderCountCallback(BasketPresenterImpl presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(GetHistorySavedOrdersUseCase.Result result)
	{
		// A null result or a null inner result shows the generic save error instead of either
		// dialog.
		if (result != null && result.getResult() != null)
		{
			// Update the count of orders
			presenter.orderCount = result.getResult().getCount();

			// Fewer than 100 saved orders means another one can still be saved
			if (presenter.orderCount < 100)
				presenter.view.showSaveDialog();
			else
				presenter.view.showSavedOrdersLimitDialog();
		}
		else
			// Show a generic error, nothing we can do here
			presenter.view.showDialogMessage(LocaleResources.getResources().getString(R.string.error_guardar_pedido));
	}

	@Override
	public void onError(String error, Integer code)
	{
		presenter.view.showDialogMessage(LocaleResources.getResources().getString(R.string.error_guardar_pedido));
	}
}
